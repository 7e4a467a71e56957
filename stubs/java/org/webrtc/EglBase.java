// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

/** The shared EGL context of the renderers; there is no GL work here, so it holds nothing. */
public class EglBase {

    public static class Context {
    }

    private final Context context = new Context();

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    /**
     * Empty here; WebRTC's release frees the EGL context.
     */
    public void release() {
    }
}
