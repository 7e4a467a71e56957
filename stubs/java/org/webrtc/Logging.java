// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

import java.util.EnumSet;

/** The native engine's log switches; there is no native log here. */
public class Logging {

    public enum TraceLevel {
        TRACE_DEFAULT
    }

    public enum Severity {
        LS_INFO
    }

    /**
     * No-op here; WebRTC turns on native tracing.
     */
    public static void enableTracing(String path, EnumSet<TraceLevel> levels) {
    }

    public static void enableLogToDebugOutput(Severity severity) {
    }
}
