// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes an avatar picture file; null when it cannot be read. */
public class b {
    public static Bitmap a(String path, int maxArea, boolean unused1, boolean unused2) {
        return BitmapFactory.decodeFile(path);
    }
}
