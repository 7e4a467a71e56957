// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package org.webrtc.voiceengine;

public class VoiceEngineCompat {
    public static boolean isBluetoothScoSupported() {
        return false;
    }
}
