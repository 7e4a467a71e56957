/*
 * Gates VoIP start, stop, mute and unmute on an in-conference check of the RTCConference
 * singleton, returning 1 when it fails. Mute and unmute also require a known self user and
 * restrict callers who are neither host nor co-host to ID 0 or their own node ID, returning 2004
 * otherwise. The mic original input calls pass straight through to native code.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.l;
import us.zoom.internal.user.CmmUser;

public class RTCConfAudioHelper {
    private static final String TAG = "RTCConfAudioHelper";

    public int enableMicOriginalInput(boolean enable) {
        return enableMicOriginalInputImpl(enable);
    }

    public boolean isMicOriginalInputEnable() {
        return isMicOriginalInputEnableImpl();
    }

    public int muteVoip(int muteID) {
        // A negative ID fails this test before the conference is checked, and both failures return
        // the same code 1.
        if (muteID >= 0 && RTCConference.getInstance().isInConference()) {
            CmmUser mySelf = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (mySelf == null) {
                l.b(TAG, "muteVoip for null user");
                return 1;
            } else if (!mySelf.isHost() && !mySelf.isCoHost() &&
                    (muteID != 0 && muteID != mySelf.getNodeId())) {

                l.b(TAG, "muteVoip no right");
                return 2004;
            } else {
                return muteVoipImpl(muteID);
            }
        } else {
            l.b(TAG, "muteVoip for user: " + muteID + " may not in conference");
            return 1;
        }
    }

    public int startVoip() {
        if (!RTCConference.getInstance().isInConference()) {
            l.b(TAG, "startVoip not in conference");
            return 1;
        } else {
            return startVoipImpl();
        }
    }

    public int stopVoip() {
        if (!RTCConference.getInstance().isInConference()) {
            l.b(TAG, "stopVoip not in conference");
            return 1;
        } else {
            return stopVoipImpl();
        }
    }

    public int unMuteVoip(int unmuteID) {
        // Applies the same checks and return codes as muteVoip before unmuting.
        if (unmuteID >= 0 && RTCConference.getInstance().isInConference()) {
            CmmUser mySelf = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (mySelf == null) {
                l.b(TAG, "unMuteVoip for null user");
                return 1;
            } else if (!mySelf.isHost() && !mySelf.isCoHost() &&
                    (unmuteID != 0 && unmuteID != mySelf.getNodeId())) {

                l.b(TAG, "unMuteVoip no right");
                return 2004;
            } else {
                return unMuteVoipImpl(unmuteID);
            }
        } else {
            l.b(TAG, "unMuteVoip for user: " + unmuteID + " may not in conference");
            return 1;
        }
    }

    private native int enableMicOriginalInputImpl(boolean enable);

    private native boolean isMicOriginalInputEnableImpl();

    native int muteVoipImpl(int muteID);

    native int startVoipImpl();

    native int stopVoipImpl();

    native int unMuteVoipImpl(int unmuteID);
}
