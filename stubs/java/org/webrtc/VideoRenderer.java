// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

public class VideoRenderer {

    /** Something that can show video frames (SurfaceViewRenderer); no frames are produced here. */
    public interface Callbacks {
    }

    /**
     * Stores nothing; WebRTC wraps the callbacks natively.
     */
    public VideoRenderer(Callbacks callbacks) {
    }
}
