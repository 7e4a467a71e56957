/*
 * Each constructor inflates the view_instructions layout, keeps its TextView, applies the
 * Helvetica Neue font from FontManager and adds the inflated view as the only child. setTitle then
 * only changes the text.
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
 * One line of a consultation report section (impressions, assessment, plan), shown with the report
 * font. Callers reach the TextView through findViewById(R.id.text).
 */
public class InstructionsView extends RelativeLayout {
    TextView textView;

    public InstructionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public InstructionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InstructionsView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent and added afterwards, so the layout root's own layout parameters
        // are not applied by the inflater.
        View view = inflate(getContext(), R.layout.view_instructions, null);
        textView = (TextView) view.findViewById(R.id.text);
        textView.setTypeface(FontManager.getTypeface(getContext(), "fonts/helvetica-neue.ttf"));
        addView(view);
    }

    public void setTitle(String title) {
        // textView is set in every constructor, so setTitle works right after construction.
        textView.setText(title);
    }
}
