// Stand-in for Google's AdWords conversion-tracking SDK (a standalone jar with no Maven coordinate;
// ads host service): only the member HahApplication calls. Written by us; reports nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsAutomatedUsageReporter {

    public static void enableAutomatedUsageReporting(Context context, String conversionId) {
    }
}
