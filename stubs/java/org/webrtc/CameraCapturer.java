// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

/**
 * The capturer both enumerators hand out: it keeps the chosen camera and switches between the
 * enumerator's cameras; it never opens the camera, so no frames flow.
 */
class CameraCapturer implements CameraVideoCapturer {

    private final CameraEnumerator enumerator;
    private String deviceName;

    CameraCapturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    /**
     * Empty here, while WebRTC's capturer opens the camera and delivers frames; this one starts
     * nothing.
     */
    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() throws InterruptedException {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(deviceName)) {
                index = i;
            }
        }
        deviceName = names[(index + 1) % names.length];
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        }
    }
}
