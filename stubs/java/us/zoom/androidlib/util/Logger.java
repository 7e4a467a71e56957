// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.androidlib.util;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, l.text(msg, args));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, Throwable t, String msg) {
        Log.e(tag, msg, t);
    }
}
