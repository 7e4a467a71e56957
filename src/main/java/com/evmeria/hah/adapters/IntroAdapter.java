/*
 * Supplies the three pages of an onboarding ViewPager. Each page inflates the same layout, applies
 * the typeface to its title and text, and fills them with per-page strings from
 * EnvUtil.getEnv(act). The page image comes from the media content of a StaticPagesObject, stored
 * as JSON in TinyDB under EnvUtil.getStaticPagesKey. When no stored object parses, pages get text
 * only; when the object parses but has no response, neither text nor image is set. instantiateItem
 * adds each page to the container and returns the view itself as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.evmeria.hah.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

public class IntroAdapter extends PagerAdapter {

    Activity act;
    Typeface tf;

    public IntroAdapter(Activity act, Typeface tf) {
        this.act = act;
        this.tf = tf;
    }

    @Override
    public int getCount() {
        // Fixed page count; instantiateItem treats every position other than 0 and 1 as the third
        // page.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated view itself as the page object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater
                .inflate(R.layout.adapter_intropager, null);

        TextView title = (TextView) itemView.findViewById(R.id.introTitle);
        TextView text = (TextView) itemView.findViewById(R.id.introText);
        ImageView image = (ImageView) itemView.findViewById(R.id.introImage);

        title.setTypeface(tf);
        text.setTypeface(tf);

        // Sets the shared static context before getInstance is called if nothing has set it yet,
        // using the application context so the activity itself is not held.
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = act.getApplicationContext();
        }
        TinyDB tinydb = TinyDB.getInstance();

        String staticPageString = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, which sends control to the text-only
        // branch below.
        StaticPagesObject staticPagesObject = gson.fromJson(staticPageString, StaticPagesObject.class);

        if (staticPagesObject != null) {
            StaticResponse response = staticPagesObject.getResponse();

            if (response != null) {

                if (position == 0) {
                    // A failing EnvUtil.getEnv call is only printed, leaving the layout's default
                    // text; the page is still added.
                    try {
                        title.setText(EnvUtil.getEnv(act).appOnboardingOneTitle);
                        text.setText(EnvUtil.getEnv(act).appOnboardingOneDesc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A response without media content leaves the image as the layout defines it.
                    if (response.getMediaContent() != null) {
                        Vals.setImage(act, response.getMediaContent().getBoardingOne(), R.drawable.onboarding_placeholder, image);
                    }

                } else if (position == 1) {
                    try {
                        title.setText(EnvUtil.getEnv(act).appOnboardingTwoTitle);
                        text.setText(EnvUtil.getEnv(act).appOnboardingTwoDesc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response.getMediaContent() != null) {
                        Vals.setImage(act, response.getMediaContent().getBoardingTwo(), R.drawable.onboarding_placeholder, image);
                    }

                } else {
                    try {
                        title.setText(EnvUtil.getEnv(act).appOnboardingThreeTitle);
                        text.setText(EnvUtil.getEnv(act).appOnboardingThreeDesc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response.getMediaContent() != null) {
                        Vals.setImage(act, response.getMediaContent().getBoardingThree(), R.drawable.onboarding_placeholder, image);
                    }

                }

            }

        } else {

            // Same texts as the branch above but no image, since there is no stored media to read.
            if (position == 0) {
                try {
                    title.setText(EnvUtil.getEnv(act).appOnboardingOneTitle);
                    text.setText(EnvUtil.getEnv(act).appOnboardingOneDesc);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (position == 1) {
                try {
                    title.setText(EnvUtil.getEnv(act).appOnboardingTwoTitle);
                    text.setText(EnvUtil.getEnv(act).appOnboardingTwoDesc);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    title.setText(EnvUtil.getEnv(act).appOnboardingThreeTitle);
                    text.setText(EnvUtil.getEnv(act).appOnboardingThreeDesc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // The pager does not attach pages itself, so the view must be added to the container
        // before it is returned.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
