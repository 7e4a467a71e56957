// Stand-in for Google's AdWords conversion-tracking SDK (a standalone jar with no Maven coordinate;
// ads host service): only the member HahApplication calls. Written by us; reports nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsConversionReporter {

    public static void reportWithConversionId(Context context, String conversionId, String label,
                                              String value, boolean isRepeatable) {
    }
}
