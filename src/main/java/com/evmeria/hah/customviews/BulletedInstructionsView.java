/*
 * Shows a single line of instruction text inside an inflated view_instructions_bulleted layout.
 * Construction inflates the layout, tries to apply a Helvetica font from assets and adds the view.
 * The text is set afterwards through setTitle, as a plain or a styled string.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;

public class BulletedInstructionsView extends RelativeLayout{

    TextView instructionsText;

    public BulletedInstructionsView( Context context,  AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();
    }
    public BulletedInstructionsView( Context context,  AttributeSet attrs){
        super(context, attrs);
        initView();
    }
    public BulletedInstructionsView( Context context){
        super(context);
        initView();
    }

    private void initView(){
        View view = inflate(getContext(), R.layout.view_instructions_bulleted, null);
        instructionsText = (TextView)view.findViewById(R.id.text);
        // createFromAsset throws when the font cannot be loaded. The catch logs the error and
        // keeps the default typeface, and the view is still added.
        try{
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/helvetica-neue.ttf");
            instructionsText.setTypeface(font);

        }
        catch(Exception e){
            e.printStackTrace();
        }
        addView(view);
    }

    public void setTitle(String title){
        instructionsText.setText(title);
    }

    /**
     * A SpannableString keeps its styling spans, such as bold or colored parts, once it is set on
     * the TextView.
     */
    public void setTitle(SpannableString title) {
        instructionsText.setText(title);

    }
}
