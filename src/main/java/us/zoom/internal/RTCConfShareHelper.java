/*
 * Gates starting and stopping a share on share-lock and host checks and tracks which user is
 * sharing. The constructor registers a conference-event listener that updates currentShareUser;
 * cleanUp removes it and must be called when the helper is dropped, or the listener stays
 * registered and keeps updating.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.ZoomLog;
import us.zoom.internal.share.ShareSessionMgr;
import us.zoom.internal.user.CmmUser;

public class RTCConfShareHelper {

    private static final String TAG = "RTCConfShareHelper";
    /**
     * -1 means no sharer is known; leaving the conference resets it to -1.
     */
    private int currentShareUser = -1;
    RTCConferenceEventUI.SimpleRTCConferenceEventUIListener eventUIListener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {

        @Override
        public void onConfLeave() {
            RTCConfShareHelper.this.currentShareUser = -1;
        }

        @Override
        public void onUserShareStatusChanged(int userId, int status) {
            // Only statuses 1 and 4 change the tracked user; any other status leaves it as it was.
            if (status == 1) {
                RTCConfShareHelper.this.currentShareUser = userId;
            } else if (status == 4) {
                RTCConfShareHelper.this.currentShareUser = -1;
            }
        }
    };

    private native boolean isOtherSharingImpl();

    private native boolean isSharingOutImpl();

    private native int startShareSessionImpl();

    private native int stopShareImpl();

    public RTCConfShareHelper() {
        RTCConferenceEventUI.getInstance().addListener(this.eventUIListener);
    }

    public void cleanUp() {
        RTCConferenceEventUI.getInstance().removeListener(this.eventUIListener);
    }

    public boolean isOtherSharing() {
        return isOtherSharingImpl();
    }

    public boolean isSharingOut() {
        return isSharingOutImpl();
    }

    public int startShareSession() {
        RTCConference confInstance = RTCConference.getInstance();
        if (confInstance == null) {
            ZoomLog.warn(TAG, "startShareSession fail for null conference");
            return 3;
        }
        CmmUser myUser = confInstance.getConfUserHelper().getMyUser();
        if (myUser == null) {
            ZoomLog.warn(TAG, "startShareSession fail for null self");
            return 1;
        } else if (!confInstance.isShareLocked() || myUser.isHost()) {
            return startShareSessionImpl();
        } else {
            ZoomLog.warn(TAG, "startShareSession fail for no permission");
            return 2004;
        }
    }

    public int stopShare() {
        RTCConference confInstance = RTCConference.getInstance();
        if (confInstance == null) {
            ZoomLog.warn(TAG, "stopShare fail for not in conference");
            return 3;
        }
        CmmUser myUser = confInstance.getConfUserHelper().getMyUser();
        if (myUser == null) {
            ZoomLog.warn(TAG, "stopShare fail for null self user");
            return 1;
        }
        // Under a lock a non-host may still stop, but only when the share manager reports status
        // 2; a null manager or any other status returns 2004 without calling native code.
        if (confInstance.isShareLocked() && !myUser.isHost()) {
            ShareSessionMgr shareSessionMgr = confInstance.getConfSessionHelper().getShareSessionMgr();
            if (shareSessionMgr == null || shareSessionMgr.getShareStatus() != 2) {
                ZoomLog.warn(TAG, "stopShare fail for not my self share");
                return 2004;
            }
        }
        return stopShareImpl();
    }

    public int getCurrentShareUser() {
        return this.currentShareUser;
    }
}
