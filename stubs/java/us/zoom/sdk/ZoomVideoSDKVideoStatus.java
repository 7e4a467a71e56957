// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

public class ZoomVideoSDKVideoStatus {
    private final boolean hasVideoDevice;
    private final boolean isOn;

    public ZoomVideoSDKVideoStatus(boolean hasVideoDevice, boolean isOn) {
        this.hasVideoDevice = hasVideoDevice;
        this.isOn = isOn;
    }

    public boolean isOn() {
        return isOn;
    }
}
