// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session the stand-in ZoomVideoSDKImpl opens: the local user and the remote users in it. No
 * media runs, so no user has a share session.
 */
public class ZoomVideoSDKSessionImpl implements ZoomVideoSDKSession {
    private final ZoomVideoSDKUser mySelf;
    final List<ZoomVideoSDKUser> remoteUsers = new CopyOnWriteArrayList<>();

    ZoomVideoSDKSessionImpl(ZoomVideoSDKUser mySelf) {
        this.mySelf = mySelf;
    }

    @Override
    public ZoomVideoSDKUser getMySelf() {
        return mySelf;
    }

    @Override
    public List<ZoomVideoSDKUser> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }

    public Object getShareSession(int userId) {
        return null;
    }
}
