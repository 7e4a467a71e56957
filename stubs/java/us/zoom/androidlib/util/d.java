// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.androidlib.util;

/** CPU helpers: a() is the number of cores, a(cpu, kind) a frequency the stand-in cannot read (0). */
public class d {
    public static int a() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int a(int cpu, int kind) {
        return 0;
    }
}
