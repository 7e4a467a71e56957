// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.util;

/** Whether 1080p video is supported; not without the native engine. */
public class a_2 {
    public static boolean a() {
        return false;
    }
}
