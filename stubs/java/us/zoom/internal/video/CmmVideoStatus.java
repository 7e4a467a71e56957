// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.video;

/** A participant's video state; only the native conference creates these. */
public class CmmVideoStatus {
    public boolean getIsSource() {
        return false;
    }

    public boolean getIsSending() {
        return false;
    }
}
