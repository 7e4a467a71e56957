/*
 * Builds in code a full-height pager of onboarding pages with one button below it. The button
 * turns to the next page until the last one, where it records in tinydb that the intro was seen
 * and replaces this screen with the login screen.
 */
package com.evmeria.hah.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.IntroAdapter;
import com.evmeria.hah.utils.Vals;

/**
 * First-run onboarding: three pages from IntroAdapter. The button moves to the next page, and on
 * the last page marks the intro as seen and opens the login screen.
 */
public class IntroActivity extends CoreActivity {

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The pages come from adapter_intropager; the pager and its button need no layout of
        // their own.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new IntroAdapter(this, font));
        // A height of 0 with weight 1 lets the pager fill whatever space the button below leaves
        // free.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        Button btnNext = new Button(this);
        btnNext.setTypeface(font);
        btnNext.setText(env.appStepOneNext);
        btnNext.setOnClickListener(v -> {
            // With three pages the indexes run 0 to 2, so pages 0 and 1 advance and page 2 ends
            // the intro.
            if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                finishIntro();
            }
        });
        LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        nextParams.setMargins(margin, margin, margin, margin);
        root.addView(btnNext, nextParams);

        setContentView(root);
    }

    private void finishIntro() {
        // The flag is written before leaving, and finish() drops this screen so that Back from the
        // login screen does not return here.
        tinydb.putBoolean(Vals.INTRO_SCREEN, true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
