// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal;

import java.nio.ByteBuffer;

/**
 * The native conference. Without the native engine none exists, even while the stand-in
 * ZoomVideoSDKImpl has a session open: getInstance() is null, which every copied caller treats as
 * "no conference" (a user is then no host and has no statistics). The members below are those the
 * copies call on an instance; none of them can run.
 */
public class RTCConference {
    private RTCConference() {
    }

    public static RTCConference getInstance() {
        return null;
    }

    public boolean isInConference() {
        return false;
    }

    public RTCConfSessionHelper getConfSessionHelper() {
        return null;
    }

    public RTCConfUserHelper getConfUserHelper() {
        return null;
    }

    public RTCConfAudioHelper getConfAudioHelper() {
        return null;
    }

    public RTCConfLiveTranscriptionHelper getLiveTranscriptionHelper() {
        return null;
    }

    public RTCConfPhoneHelper getPhoneHelper() {
        return null;
    }

    public RTCConfRecordingHelper getRecordingHelper() {
        return null;
    }

    public RTCConfNetworkHelper getNetworkHelper() {
        return null;
    }

    public VideoRawDataHelper getVideoRawDataHelper() {
        return null;
    }

    public ShareRawDataHelper getShareRawDataHelper() {
        return null;
    }

    public AudioRawDataHelper getAudioRawDataHelper() {
        return null;
    }

    public boolean isShareLocked() {
        return false;
    }

    public RTCConfSessionInfo getSessionInfo() {
        return null;
    }

    public VideoSessionStatisticInfo getVideoStatisticInfo(int userId) {
        return null;
    }

    public VideoSessionStatisticInfo getShareStatisticInfo(int userId) {
        return null;
    }

    public void setConfLeaveComplete(boolean complete) {
    }

    public void onPrepareUnloadMeetingModule() {
    }

    /** Raw video subscriptions; results are error codes as in ZoomVideoSDKErrors minus 6000. */
    public static class VideoRawDataHelper {
        public int subscribe(int userId, int resolution, long receiveHandle) {
            return 5;
        }

        public int unSubscribe(int userId, long receiveHandle) {
            return 5;
        }

        public int queryByHandle(long receiveHandle) {
            return 0;
        }

        public void unSubscribeAll() {
        }

        public void stopReceiveChannel() {
        }

        public void stopSendChannel() {
        }
    }

    public static class ShareRawDataHelper {
        public int subscribe(int userId, int resolution, long receiveHandle) {
            return 5;
        }

        public int unSubscribe(int userId, long receiveHandle) {
            return 5;
        }

        public void unSubscribeAll() {
        }

        public void stop() {
        }
    }

    public static class AudioRawDataHelper {
        public int send(ByteBuffer data, int dataLength, int sampleRate, long sender) {
            return 5;
        }

        public void addRef(long handle) {
        }

        public boolean canAddRef(long handle) {
            return false;
        }

        public int releaseRef(long handle) {
            return 0;
        }

        public void stop() {
        }
    }
}
