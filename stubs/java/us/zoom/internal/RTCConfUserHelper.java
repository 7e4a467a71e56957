// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal;

import us.zoom.internal.user.CmmUser;
import us.zoom.internal.user.CmmUserList;

public class RTCConfUserHelper {
    public CmmUser getMyUser() {
        return null;
    }

    public int getMyUserId() {
        return 0;
    }

    public CmmUser getCmmUser(int userId) {
        return null;
    }

    public boolean isMySelf(int userId) {
        return false;
    }

    public CmmUserList getAllUser() {
        return new CmmUserList();
    }
}
