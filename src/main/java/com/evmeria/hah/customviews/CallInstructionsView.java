/*
 * Shows instruction text inside an inflated view_call_instructions layout, using a condensed font
 * taken from FontManager. Callers set plain text through setTitle. They can also take the TextView
 * itself for changes beyond its text.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.utils.FontManager;

public class CallInstructionsView extends RelativeLayout {
    TextView textView;

    public CallInstructionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    public CallInstructionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public CallInstructionsView(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        View view = inflate(getContext(), R.layout.view_call_instructions, null);
        textView = (TextView) view.findViewById(R.id.text);
        // Set once at construction, so text applied later through setTitle keeps this font.
        textView.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        addView(view);
    }

    public void setTitle(String title){
        textView.setText(title);
    }

    /**
     * Returns the live inner view, so changes made through it show directly in this layout.
     */
    public TextView getTextView(){
        return textView;
    }
}
