// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package com.zipow.cmmlib;

import android.content.Context;

public class AppContext {
    public static void initialize(Context context) {
    }
}
