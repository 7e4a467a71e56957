// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.audio;

/** A participant's audio state; only the native conference creates these. */
public class CmmAudioStatus {
    public long getAudiotype() {
        return 0;
    }

    public boolean getIsMuted() {
        return true;
    }

    public boolean getIsTalking() {
        return false;
    }
}
