// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

/** The engine never opens data channels; the type exists for PeerConnection.Observer. */
public class DataChannel {

    private String label;

    /**
     * Always null here; WebRTC returns the channel's label.
     */
    public String label() {
        return label;
    }
}
