// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.user;

import us.zoom.internal.audio.CmmAudioStatus;
import us.zoom.internal.share.CmmShareStatus;
import us.zoom.internal.video.CmmVideoStatus;

/**
 * A conference participant; the stand-in ZoomVideoSDKImpl makes one for each user of its session.
 * Its audio starts muted and its video off (the local user's is started and stopped).
 */
public class CmmUser {
    private final long nodeId;
    private final String screenName;
    private final CmmAudioStatus audioStatus = new CmmAudioStatus();
    private final CmmVideoStatus videoStatus = new CmmVideoStatus();

    public CmmUser(long nodeId, String screenName) {
        this.nodeId = nodeId;
        this.screenName = screenName;
    }

    public long getNodeId() {
        return nodeId;
    }

    public String getScreenName() {
        return screenName;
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
        return audioStatus;
    }

    public CmmVideoStatus getVideoStatusObj() {
        return videoStatus;
    }

    public CmmShareStatus getShareStatusObj() {
        return null;
    }
}
