/*
 * Implements the public audio-setting interface by forwarding to the current conference's audio
 * helper. It fails without throwing when there is no conference or no helper.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.l;
import us.zoom.sdk.ZoomVideoSDKAudioSettingHelper;

public class ZoomVideoSDKAudioSettingHelperImpl implements ZoomVideoSDKAudioSettingHelper {
    private static final String TAG = "ZoomVideoSDKAudioSettingHelperImpl";

    @Override
    public int enableMicOriginalInput(boolean bEnable) {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            l.b(TAG, "enableMicOriginalInput fail for null conference", new Object[0]);
            // 3 is the failure code returned for both a missing conference and a missing audio
            // helper; the helper's own result is returned otherwise.
            return 3;
        }
        RTCConfAudioHelper audioHelper = conference.getConfAudioHelper();
        if (audioHelper == null) {
            l.b(TAG, "enableMicOriginalInput fail for null confAudioHelper", new Object[0]);
            return 3;
        } else {
            return audioHelper.enableMicOriginalInput(bEnable);
        }
    }

    @Override
    public boolean isMicOriginalInputEnable() {
        // Reports false when there is no conference or no helper, the same as when the feature is
        // off.
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            l.b(TAG, "isMicOriginalInputEnable fail for null conference", new Object[0]);
            return false;
        }
        RTCConfAudioHelper audioHelper = conference.getConfAudioHelper();
        if (audioHelper == null) {
            l.b(TAG, "isMicOriginalInputEnable fail for null confAudioHelper", new Object[0]);
            return false;
        } else {
            return audioHelper.isMicOriginalInputEnable();
        }
    }
}
