// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.user;

/** The conference's participants; empty without the native conference. */
public class CmmUserList {
    public int getUserCount() {
        return 0;
    }

    public CmmUser getUserAt(int index) {
        throw new IndexOutOfBoundsException("no user " + index);
    }
}
