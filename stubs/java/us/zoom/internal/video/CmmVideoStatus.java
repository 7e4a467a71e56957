// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.video;

/** A participant's video state; no media runs, so there is no source and nothing is sent. */
public class CmmVideoStatus {
    public boolean getIsSource() {
        return false;
    }

    public boolean getIsSending() {
        return false;
    }
}
