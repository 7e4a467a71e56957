/*
 * Adds nothing to RoundedImageView; its constructors pass straight through, so the oval clip and
 * the optional border work the same here.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Circular image view of the call and doctor screens; draws like RoundedImageView.
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
