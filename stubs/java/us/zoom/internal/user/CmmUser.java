// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.user;

import us.zoom.internal.audio.CmmAudioStatus;
import us.zoom.internal.share.CmmShareStatus;
import us.zoom.internal.video.CmmVideoStatus;

/** A conference participant; only the native conference creates them, so none exists here. */
public class CmmUser {
    public long getNodeId() {
        return 0;
    }

    public String getScreenName() {
        return "";
    }

    public String getParticipantID() {
        return "";
    }

    public boolean isHost() {
        return false;
    }

    public boolean isCoHost() {
        return false;
    }

    public boolean isMMRUser() {
        return false;
    }

    public boolean isMultiStreamVideoUser() {
        return false;
    }

    public boolean isH323User() {
        return false;
    }

    public boolean isPureCallInUser() {
        return false;
    }

    public String getUserFBID() {
        return null;
    }

    public String getSmallPicPath() {
        return null;
    }

    public String getLocalPicPath() {
        return null;
    }

    public CmmAudioStatus getAudioStatusObj() {
        return null;
    }

    public CmmVideoStatus getVideoStatusObj() {
        return null;
    }

    public CmmShareStatus getShareStatusObj() {
        return null;
    }
}
