// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package com.zipow.nydus;

public class VideoSize {
    public int width;
    public int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
