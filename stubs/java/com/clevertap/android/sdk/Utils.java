// Stand-in for the CleverTap SDK (not served by Maven Central): only the members this app calls.
// Written by us from the callers (WAppRTCClient posts timers to the main thread through it).
package com.clevertap.android.sdk;

import android.os.Handler;
import android.os.Looper;

public final class Utils {

    private Utils() {
    }

    /** Runs the runnable on the main thread: at once if already there, else posted to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
