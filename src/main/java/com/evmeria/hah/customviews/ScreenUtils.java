/*
 * Converts density-independent pixels to pixels with the context's display metrics; at density 2,
 * 40 dp gives 80 px.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for custom views.
 */
public class ScreenUtils {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
