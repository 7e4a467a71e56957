// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.cptshare;

import android.content.Context;

public class AndroidContext {
    private static Context context;

    public static void a(Context c) {
        context = c;
    }
}
