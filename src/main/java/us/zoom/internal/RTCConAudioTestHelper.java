/*
 * Wraps native speaker and microphone test calls and keeps an isAudioTesting flag that is set
 * before each start or playback and cleared before each stop. Start and playback calls that
 * produce a native handle return it through a one-element array, and it is stored only when the
 * result code is 0. stopSpeakerTest hands the stored play handle back to native code.
 */
package us.zoom.internal;

public class RTCConAudioTestHelper {
    /**
     * Zero means no handle is currently held.
     */
    private long nativePlayHandler = 0;
    private long nativeRecordHandler = 0;
    private boolean isAudioTesting = false;

    public int playMicTestRecording() {
        setAudioTesting(true);
        long[] recordHandler = new long[1];
        int ret = playMicTestRecordingImpl(recordHandler);
        if(ret == 0) {
            nativeRecordHandler = recordHandler[0];
        }
        return ret;
    }

    public int startMicTestRecording() {
        // Unlike the other start calls, this one receives no handle from native code.
        setAudioTesting(true);
        return startMicTestRecordingImpl();
    }

    public int startSpeakerTest() {
        setAudioTesting(true);
        long[] startHandler = new long[1];
        int ret = startSpeakerTestImpl(startHandler);
        if(ret == 0) {
            nativePlayHandler = startHandler[0];
        }
        return ret;
    }

    public int stopMicTestRecording() {
        // The flag is cleared before the native result is known, so it reads false even if
        // stopping fails.
        setAudioTesting(false);
        return stopMicTestRecordingImpl();
    }

    public int stopSpeakerTest() {
        setAudioTesting(false);
        // On a nonzero result the play handle is kept, and isAudioTesting already reads false.
        int ret =  stopSpeakerTestImpl(nativePlayHandler);
        if(ret == 0){
            nativePlayHandler = 0;
        }
        return ret;
    }

    private native int startSpeakerTestImpl(long[] handler);

    private native int stopSpeakerTestImpl(long handler);

    private native int startMicTestRecordingImpl();

    private native int playMicTestRecordingImpl(long[] handler);

    private native int stopMicTestRecordingImpl();

    public boolean isAudioTesting() {
        return isAudioTesting;
    }

    public void setAudioTesting(boolean audioTesting) {
        isAudioTesting = audioTesting;
    }
}
