// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

import android.content.Context;

/** Lists the engine's cameras: the stand-in has one, facing front, named as camera2 names its first. */
public class Camera2Enumerator implements CameraEnumerator {

    private static final String FRONT_CAMERA = "0";

    public Camera2Enumerator(Context context) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[]{FRONT_CAMERA};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT_CAMERA.equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // eventsHandler is dropped, so no camera events reach the caller, where WebRTC hands it to
        // the capturer.
        return new CameraCapturer(this, deviceName);
    }
}
