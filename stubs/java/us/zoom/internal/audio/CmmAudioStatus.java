// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.audio;

/** A participant's audio state; no media runs, so it is VOIP, muted and not talking. */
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
