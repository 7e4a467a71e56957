/*
 * Fills a fresh DisplayMetrics from the activity's default display and returns its width, so the
 * value changes as the screen rotates.
 */
package com.evmeria.hah.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measurements taken from an activity's display.
 */
public class ActivityUtils {

    /**
     * Width of the activity's display in pixels.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
