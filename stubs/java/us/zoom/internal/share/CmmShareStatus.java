// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.share;

/** A participant's share state; only the native conference creates these. */
public class CmmShareStatus {
    public boolean getIsReceiving() {
        return false;
    }
}
