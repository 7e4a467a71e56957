package com.evmeria.hah.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app fonts from assets once and applies them to whole view trees.
 */
public class FontManager {

    private static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * Returns the font at the asset path, e.g. "fonts/AllianzNeo-Condensed.ttf", loading it on the
     * first request.
     */
    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }

    /**
     * Sets the font on the view, when it shows text, and on every text view below it.
     */
    public static void setContainerTypeface(View container, Typeface typeface) {
        if (container instanceof TextView) {
            ((TextView) container).setTypeface(typeface);
        } else if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            for (int i = 0; i < group.getChildCount(); i++) {
                setContainerTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
