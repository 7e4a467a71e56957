// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

public class SessionDescription {

    public enum Type {
        /**
         * WebRTC also has PRANSWER.
         */
        OFFER, ANSWER
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
