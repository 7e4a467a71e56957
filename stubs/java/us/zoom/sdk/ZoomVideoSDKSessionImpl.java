// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

/**
 * Named by ZoomVideoSDKUser, which asks a session of this class for a user's share session. The
 * stand-in engine never opens a session (ZoomVideoSDKImpl.getSession() stays null), so nothing
 * creates one.
 */
public abstract class ZoomVideoSDKSessionImpl implements ZoomVideoSDKSession {
    public abstract Object getShareSession(int userId);
}
