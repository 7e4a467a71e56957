// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.androidlib.utils;

import android.text.TextPaint;
import android.text.TextUtils;

/** String helpers: b = equal strings, g = empty or null, a = name ellipsized to a width. */
public class d {
    public static boolean b(String a, String b) {
        return StringUtil.isSameString(a, b);
    }

    public static boolean g(String s) {
        return StringUtil.isEmptyOrNull(s);
    }

    public static String a(String name, int maxWidth, TextPaint paint) {
        return TextUtils.ellipsize(name, paint, maxWidth, TextUtils.TruncateAt.END).toString();
    }
}
