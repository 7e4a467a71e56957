// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.video;

/** A participant's video state: no media runs, but a started video counts as a source that sends. */
public class CmmVideoStatus {
    private boolean isSending;

    public boolean getIsSource() {
        return isSending;
    }

    public boolean getIsSending() {
        return isSending;
    }

    public void setIsSending(boolean isSending) {
        this.isSending = isSending;
    }
}
