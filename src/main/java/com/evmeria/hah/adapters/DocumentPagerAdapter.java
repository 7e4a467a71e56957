/*
 * Feeds a ViewPager with one page per entry of a URL list: each page shows either a remote image
 * loaded with Picasso or, for an empty entry, an add-photo prompt labelled from the shared Env
 * instance. Tapping either kind of page calls the upload fragment's edit method with whether the
 * page is the first one. Pages are inflated on demand, added to the pager's container, and removed
 * when the pager discards them.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.evmeria.hah.R;
import com.evmeria.hah.fragments.UploadDocumentFragment;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DocumentPagerAdapter  extends PagerAdapter {

    private Context context;
    /**
     * Stored without copying, so the caller's later changes to this list change what getCount
     * reports.
     */
    private ArrayList<String> urls;
    private UploadDocumentFragment documentFragment;
    /**
     * Chooses the label shown on empty pages.
     */
    private int docType;

    public DocumentPagerAdapter(Context context, ArrayList<String> urls, UploadDocumentFragment documentFragment, int docType) {
        this.context = context;
        this.urls = urls;
        this.documentFragment = documentFragment;
        this.docType = docType;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view =  LayoutInflater.from(context).inflate(R.layout.document_pager_layout, container, false);
        // Entries must be non-null, since a null entry would throw on the equals check below.
        String url = urls.get(position);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_document_pager_layout);

        // An empty url marks a page that still needs a photo
        if(url.equals("")) {
            LinearLayout addPhotoLayout = (LinearLayout) view.findViewById(R.id.ll_document_pager_add_photo);
            addPhotoLayout.setVisibility(View.VISIBLE);

            TextView addPhotoText = (TextView) view.findViewById(R.id.tv_document_pager_add_photo);
            addPhotoText.setTypeface(FontManager.getTypeface(context, "fonts/AllianzNeo-Condensed.ttf"));

            Env env = EnvUtil.getInstance();

            // Document type 2 is a passport
            if(docType == 2) {
                addPhotoText.setText(env.appUploadAddFrontPassport);
            }else if(position == 0) {
                addPhotoText.setText(env.appEreferralUploadAddFrontside);
            }else {
                addPhotoText.setText(env.appEreferralUploadAddBackside);
            }

            // The first page counts as the front side and every later page as the back side,
            // the same as for an image page.
            addPhotoLayout.setOnClickListener(v -> documentFragment.edit(position == 0));

        }else {
            Picasso.with(context).load(urls.get(position)).into(imageView);

            imageView.setOnClickListener(v -> documentFragment.edit(position == 0));
        }

        container.addView(view, 0);

        // The view itself is the page key that isViewFromObject compares against.
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default result is POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // instead of rebuilding them.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the inflated layout's root to be a FrameLayout; any other root type
        // throws ClassCastException.
        container.removeView((FrameLayout) object);
    }
}
