// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.androidlib.utils;

/** Device check used before preloading camera capabilities; the stand-in knows no such device. */
public class c {
    public static boolean j() {
        return false;
    }
}
