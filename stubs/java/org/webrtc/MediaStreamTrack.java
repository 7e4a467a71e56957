// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

/** A local or remote track; enabling or disabling it changes nothing (there is no media). */
public class MediaStreamTrack {

    /**
     * Always true; WebRTC's enables the native track.
     */
    public boolean setEnabled(boolean enable) {
        return true;
    }
}
