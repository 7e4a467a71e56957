// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.androidlib.util;

import android.content.Context;

public class HeadsetUtil {
    private static final HeadsetUtil instance = new HeadsetUtil();

    public static HeadsetUtil f() {
        return instance;
    }

    public void a(Context context, boolean bluetoothScoSupported) {
    }
}
