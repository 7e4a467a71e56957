// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.androidlib.util;

import android.util.Log;

/** Log helper of the copied files: a = debug, b = warning, e = info, f = warning, to android.util.Log. */
public class l {
    public static void a(com.zipow.cmmlib.Logger logger) {
    }

    public static void a(String tag, String msg, Object... args) {
        Log.d(tag, text(msg, args));
    }

    public static void a(String tag, Throwable t, String msg, Object... args) {
        Log.d(tag, text(msg, args), t);
    }

    public static void b(String tag, String msg, Object... args) {
        Log.w(tag, text(msg, args));
    }

    public static void b(String tag, Throwable t, String msg, Object... args) {
        Log.w(tag, text(msg, args), t);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.i(tag, text(msg, args));
    }

    public static void f(String tag, String msg, Object... args) {
        Log.w(tag, text(msg, args));
    }

    static String text(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }
}
