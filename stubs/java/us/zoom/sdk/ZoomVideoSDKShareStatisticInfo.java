// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

public class ZoomVideoSDKShareStatisticInfo {
    private final int width;
    private final int height;
    private final int fps;
    private final int bpf;

    public ZoomVideoSDKShareStatisticInfo(int width, int height, int fps, int bpf) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bpf = bpf;
    }
}
