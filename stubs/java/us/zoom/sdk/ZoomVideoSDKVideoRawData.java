// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import java.nio.ByteBuffer;

public class ZoomVideoSDKVideoRawData {
    private final ByteBuffer yBuffer;
    private final ByteBuffer uBuffer;
    private final ByteBuffer vBuffer;
    private final boolean limitedI420;
    private final int streamWidth;
    private final int streamHeight;
    private final int rotation;
    private final int format;
    private final long timeStamp;

    public ZoomVideoSDKVideoRawData(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, boolean limitedI420,
                                    int streamWidth, int streamHeight, int rotation, int format, long timeStamp) {
        this.yBuffer = yBuffer;
        this.uBuffer = uBuffer;
        this.vBuffer = vBuffer;
        this.limitedI420 = limitedI420;
        this.streamWidth = streamWidth;
        this.streamHeight = streamHeight;
        this.rotation = rotation;
        this.format = format;
        this.timeStamp = timeStamp;
    }
}
