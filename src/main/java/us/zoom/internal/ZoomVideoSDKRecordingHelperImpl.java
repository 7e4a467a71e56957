/*
 * Forwards cloud-recording control and status queries to the current conference's recording
 * helper. Every int method returns 3 without a conference and otherwise passes on the helper's
 * code. The status query turns the helper's integer into a ZoomVideoSDKRecordingStatus by ordinal
 * position.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.l;
import us.zoom.sdk.ZoomVideoSDKRecordingHelper;
import us.zoom.sdk.ZoomVideoSDKRecordingStatus;

public class ZoomVideoSDKRecordingHelperImpl implements ZoomVideoSDKRecordingHelper {
	private static final String TAG = "ZoomVideoSDKRecordingHelperImpl";

	@Override
	public int canStartRecording() {
		if(RTCConference.getInstance() == null){
			l.b(TAG, "canStartRecording fail for null conference");
			return 3;
		}
		return RTCConference.getInstance().getRecordingHelper().canStartRecording();
	}

	@Override
	public ZoomVideoSDKRecordingStatus getCloudRecordingStatus() {
		if(RTCConference.getInstance() == null){
			l.b(TAG, "getCloudRecordingStatus fail for null conference");
			// No conference yields null, not a default status, so callers must check for null.
			return null;
		}
		
		int realState = RTCConference.getInstance().getRecordingHelper().getCloudRecordingStatus();
		// The raw value is used as an index into values(). With an enum of N constants, -1 or N
		// would throw ArrayIndexOutOfBoundsException, so such values are logged and null is
		// returned instead.
		if (realState < 0 || realState >= ZoomVideoSDKRecordingStatus.values().length) {
			l.b(TAG, "getCloudRecordingStatus fail for wrong enum value");
			return null;
		}
		// This works only while the enum's declaration order matches the helper's numbering,
		// because reordering the constants changes which status each number yields.
		return ZoomVideoSDKRecordingStatus.values()[realState];
	}

	@Override
	public int pauseCloudRecording() {
		if(RTCConference.getInstance() == null){
			l.b(TAG, "pauseCloudRecording fail for null conference");
			return 3;
		}
		return RTCConference.getInstance().getRecordingHelper().pauseCloudRecording();
	}

	@Override
	public int resumeCloudRecording() {
		if(RTCConference.getInstance() == null){
			l.b(TAG, "resumeCloudRecording fail for null conference");
			return 3;
		}
		return RTCConference.getInstance().getRecordingHelper().resumeCloudRecording();
	}

	@Override
	public int startCloudRecording() {
		if(RTCConference.getInstance() == null){
			l.b(TAG, "startCloudRecording fail for null conference");
			return 3;
		}
		return RTCConference.getInstance().getRecordingHelper().startCloudRecording();
	}

	@Override
	public int stopCloudRecording() {
		if(RTCConference.getInstance() == null){
			l.b(TAG, "stopCloudRecording fail for null conference");
			return 3;
		}
		return RTCConference.getInstance().getRecordingHelper().stopCloudRecording();
	}
}
