/*
 * Each constructor inflates view_medications and keeps both of its text views. The name gets a
 * condensed bold font and the details the body font, and the inflated view is added as the only
 * child. setTitle then fills both lines.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.utils.FontManager;

/**
 * One prescribed medication in a consultation report: the medicine name on the first line and the
 * dosage, frequency and duration on the second.
 */
public class MedicationsView extends RelativeLayout {
    TextView nameText;
    TextView detailsText;

    public MedicationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MedicationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MedicationsView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent and added afterwards, so the layout root's own layout parameters
        // are not applied by the inflater.
        View view = inflate(getContext(), R.layout.view_medications, null);
        nameText = (TextView) view.findViewById(R.id.text);
        detailsText = (TextView) view.findViewById(R.id.text2);
        nameText.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        detailsText.setTypeface(FontManager.getTypeface(getContext(), "fonts/helvetica-neue.ttf"));
        addView(view);
    }

    /**
     * No setter exists for a single line, so callers always pass both the name and the details
     * together.
     */
    public void setTitle(String name, String details) {
        nameText.setText(name);
        detailsText.setText(details);
    }
}
