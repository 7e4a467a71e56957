// Stand-in for the tomergoldst ToolTips library (a jcenter-only library, not served by Maven Central):
// only the members this app calls (AddChildFragment_Promo). Written by us from the callers.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

public class ToolTip {

    /**
     * Only BELOW is defined, though the library has other positions; ToolTipsManager puts any
     * other value above the anchor.
     */
    public static final int POSITION_BELOW = 1;

    final Context context;
    final View anchorView;
    final ViewGroup rootView;
    final CharSequence message;
    final int position;
    Typeface typeface;
    int elevation;
    int offsetX;
    int offsetY;
    int backgroundColor;
    int textAppearance;

    private ToolTip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        rootView = builder.rootView;
        message = builder.message;
        position = builder.position;
        typeface = builder.typeface;
        elevation = builder.elevation;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        backgroundColor = builder.backgroundColor;
        textAppearance = builder.textAppearance;
    }

    public static class Builder {

        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final CharSequence message;
        private final int position;
        private Typeface typeface;
        private int elevation;
        private int offsetX;
        private int offsetY;
        private int backgroundColor = 0xFF333333;
        private int textAppearance;

        public Builder(Context context, View anchorView, ViewGroup rootView, CharSequence message, int position) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = rootView;
            this.message = message;
            this.position = position;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setElevation(int elevation) {
            this.elevation = elevation;
            return this;
        }

        /** The tip is always centred on its anchor here. */
        public Builder setGravity(int gravity) {
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextAppearance(int textAppearance) {
            this.textAppearance = textAppearance;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
