// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package com.zipow.videobox.util;

import android.content.Context;

public class PreferenceUtil {
    public static void initialize(Context context) {
    }
}
