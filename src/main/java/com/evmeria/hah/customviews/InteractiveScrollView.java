/*
 * Adds no behaviour to ScrollView. The three constructors only pass their arguments through, so
 * the view can be inflated from XML or created in code.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The ScrollView class used by the consent and web view layouts.
 */
public class InteractiveScrollView extends ScrollView {

    public InteractiveScrollView(Context context) {
        super(context);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
