/*
 * Guards the six cloud-recording native calls with a conference check, so outside a conference no
 * native call is made and a fixed value comes back instead. Five methods share the fallback 2004,
 * while getCloudRecordingStatus uses -1, so callers must compare against the value of the specific
 * method they called.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.ZoomLog;

public class RTCConfRecordingHelper {

    private static final String TAG = "RTCConfRecordingHelper";

    private native int canStartRecordingImpl();

    private native int getCloudRecordingStatusImpl();

    private native int pauseCloudRecordingImpl();

    private native int resumeCloudRecordingImpl();

    private native int startCloudRecordingImpl();

    private native int stopCloudRecordingImpl();

    /**
     * A caller outside a conference gets 2004 without native code being asked, so the value alone
     * does not tell a missing conference from a native result that happens to be the same number.
     */
    public int canStartRecording() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "canStartRecording fail for not in conference");
            return 2004;
        }
        return canStartRecordingImpl();
    }

    public int getCloudRecordingStatus() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "getCloudRecordingStatus fail for not in conference");
            // The fallback here is -1, not 2004 as in the other five methods, so a failure check
            // written for one of those does not carry over.
            return -1;
        }
        return getCloudRecordingStatusImpl();
    }

    public int pauseCloudRecording() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "pauseCloudRecording fail for not in conference");
            return 2004;
        }
        return pauseCloudRecordingImpl();
    }

    public int resumeCloudRecording() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "resumeCloudRecording fail for not in conference");
            return 2004;
        }
        return resumeCloudRecordingImpl();
    }

    public int startCloudRecording() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "startCloudRecording fail for not in conference");
            return 2004;
        }
        return startCloudRecordingImpl();
    }

    public int stopCloudRecording() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "stopCloudRecording fail for not in conference");
            return 2004;
        }
        return stopCloudRecordingImpl();
    }
}
