// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.audio;

/** A participant's audio state: VOIP, muted until unmuted, and (no media runs) not talking. */
public class CmmAudioStatus {
    private volatile boolean muted = true;

    public long getAudiotype() {
        return 0;
    }

    public boolean getIsMuted() {
        return muted;
    }

    public void setIsMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean getIsTalking() {
        return false;
    }
}
