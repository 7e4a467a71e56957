// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.internal.ZoomVideoSDKAudioSettingHelperImpl;
import us.zoom.internal.ZoomVideoSDKPhoneHelperImpl;
import us.zoom.internal.ZoomVideoSDKRecordingHelperImpl;

/**
 * The instance ZoomVideoSDK.getInstance() creates. Without the native engine no session can start:
 * initialize succeeds, joinSession tells every registered delegate onError(Errors_Session_Join_Failed)
 * and returns null, and the SDK is never in a session.
 */
public class ZoomVideoSDKImpl extends ZoomVideoSDK {
    private final List<ZoomVideoSDKDelegate> listeners = new CopyOnWriteArrayList<>();

    private final ZoomVideoSDKVideoHelper videoHelper = new ZoomVideoSDKVideoHelper() {
        @Override
        public int startVideo() {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }

        @Override
        public int stopVideo() {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }

        @Override
        public boolean switchCamera() {
            return false;
        }
    };

    private final ZoomVideoSDKAudioHelper audioHelper = new ZoomVideoSDKAudioHelper() {
        @Override
        public int muteAudio(ZoomVideoSDKUser user) {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }

        @Override
        public int unMuteAudio(ZoomVideoSDKUser user) {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }
    };

    private final ZoomVideoSDKRecordingHelper recordingHelper = new ZoomVideoSDKRecordingHelperImpl();
    private final ZoomVideoSDKPhoneHelper phoneHelper = new ZoomVideoSDKPhoneHelperImpl();
    private final ZoomVideoSDKAudioSettingHelper audioSettingHelper = new ZoomVideoSDKAudioSettingHelperImpl();

    ZoomVideoSDKImpl() {
    }

    @Override
    public int initialize(Context context, ZoomVideoSDKInitParams initParams) {
        return ZoomVideoSDKErrors.Errors_Success;
    }

    @Override
    public void addListener(ZoomVideoSDKDelegate listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(ZoomVideoSDKDelegate listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isInSession() {
        return false;
    }

    @Override
    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext sessionContext) {
        for (ZoomVideoSDKDelegate listener : listeners) {
            listener.onError(ZoomVideoSDKErrors.Errors_Session_Join_Failed);
        }
        return null;
    }

    @Override
    public int leaveSession(boolean throwIfFail) {
        return ZoomVideoSDKErrors.Errors_Session_Not_Started;
    }

    @Override
    public ZoomVideoSDKSession getSession() {
        return null;
    }

    @Override
    public ZoomVideoSDKUserHelper getUserHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKShareHelper getShareHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKVideoHelper getVideoHelper() {
        return videoHelper;
    }

    @Override
    public ZoomVideoSDKAudioHelper getAudioHelper() {
        return audioHelper;
    }

    @Override
    public ZoomVideoSDKChatHelper getChatHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKCmdChannel getCmdChannel() {
        return null;
    }

    @Override
    public ZoomVideoSDKLiveStreamHelper getLiveStreamHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKRecordingHelper getRecordingHelper() {
        return recordingHelper;
    }

    @Override
    public ZoomVideoSDKPhoneHelper getPhoneHelper() {
        return phoneHelper;
    }

    @Override
    public ZoomVideoSDKTestAudioDeviceHelper getTestAudioDeviceHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKAudioSettingHelper getAudioSettingHelper() {
        return audioSettingHelper;
    }

    @Override
    public String getSDKVersion() {
        return "";
    }
}
