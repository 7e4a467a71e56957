/*
 * Shows one FAQ section as a single HTML page in a WebView. The section arrives as a serialized
 * FAQSubItems argument, and its items are copied and sorted by display order. Each question and
 * then its answer is appended between a head that links the live CMS stylesheet and a closing body
 * tag. The section title becomes the screen title, and each resume turns on the back control and
 * bottom bar.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.FAQSubItems;
import com.evmeria.hah.objects.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

public class GeneralFragment extends CoreFragment {

    @BindView(R.id.faqWebview)
    WebView faqWebview;
    View rootView;
    public static String CSS_FILE_URL = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_new, container, false);
        ButterKnife.bind(this, rootView);

        WebSettings webSettings = faqWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        faqWebview.getSettings().setDisplayZoomControls(false);
        // Overwritten on every view creation, so this static field holds the stylesheet URL of the
        // latest instance and is shared by all instances.
        CSS_FILE_URL = env.appCmsFontLive;
        String webHead = "<html><head><link rel=\"stylesheet\" href=" + CSS_FILE_URL + "></head><body>";

        Objects.toString(getArguments().get("desc"));
        FAQSubItems faqs = (FAQSubItems) getArguments().getSerializable("faqSubItem");
        changeTitle(faqs.getTitle());


        ArrayList<Item> items = new ArrayList<>(faqs.getItems());

        // Sorting a copy keeps the argument's own list order intact. Every item needs a non-null
        // display order, or compareTo throws.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item task, Item task2) {
                return task.getDisplayOrder().compareTo(task2.getDisplayOrder());
            }
        });

        String data = "";
        for (Item item : items) {
            // Question and answer are joined with no separator, so both must already carry their
            // own HTML markup.
            data += item.getQ();
            data += item.getA();
        }

        String webEnd = "</body></html>";
        String webDocument = webHead + data + webEnd;

        // With a null base URL, relative links have nothing to resolve against, so the stylesheet
        // URL must be absolute.
        faqWebview.loadDataWithBaseURL(null, webDocument, "text/html", "utf-8", null);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
