/*
 * Holds one lazily created bridge object that is tied to a native handle and forwards raw audio
 * callbacks to a single registered listener. getInstance() creates the object and calls
 * nativeInit() until a non-zero handle comes back. The three private on...RawDataReceived methods
 * pass mixed, per-user and shared audio buffers to the listener, or drop them when none is set. A
 * handle of zero is the only sign that setup has not yet worked.
 */
package us.zoom.internal;

import java.nio.ByteBuffer;

import us.zoom.androidlib.util.e;
import us.zoom.androidlib.util.l;

public class RTCVirtualSpeakerEventUI {
    static final String TAG = "RTCVirtualSpeakerEventUI";
    /**
     * Zero means not initialized. initialized() tests only this value, so a failed nativeInit()
     * leaves the object ready to try again.
     */
    private long mNativeHandle;
    private RTCVirtualSpeakerEventUI.VirtualSpeakerEventUIListener eventUIListener;
    private static RTCVirtualSpeakerEventUI instance = null;
    public RTCVirtualSpeakerEventUI() {
        this.mNativeHandle = 0L;
    }

    /**
     * A Throwable from the native call, such as a missing JNI symbol, is logged and not thrown, so
     * the handle stays 0.
     */
    private void init() {
        try {
            this.mNativeHandle = this.nativeInit();
        } catch (Throwable ex) {
            l.b("RTCVirtualSpeakerEventUI", ex, "init RTCConferenceEventUI failed");
        }

    }

    /**
     * Synchronized so the object is created once. Each call retries init() while the handle is
     * still 0, so an early failure can recover on a later call.
     */
    public static synchronized RTCVirtualSpeakerEventUI getInstance() {
        if (instance == null) {
            instance = new RTCVirtualSpeakerEventUI();
        }

        if (!instance.initialized()) {
            instance.init();
        }

        return instance;
    }

    private void onMixedAudioRawDataReceived(ByteBuffer data, int length, int sampleRate, int channelNum, long timestampMs) {
        if(eventUIListener != null)
            eventUIListener.onMixedAudioRawDataReceived(data,
                    length,
                    sampleRate,
                    channelNum,
                    timestampMs);
    }

    /**
     * userId is passed through in the listener's nodeID position.
     */
    private void onOneWayAudioRawDataReceived(ByteBuffer data, int length, int sampleRate, int channelNum, int userId, long timestampMs) {
        if(eventUIListener != null)
            eventUIListener.onOneWayAudioRawDataReceived(data,
                length,
                sampleRate,
                channelNum,
                userId,
                timestampMs);
    }

    private void onShareAudioRawDataReceived(ByteBuffer data, int length, int sampleRate, int channelNum, long timestampMs) {
        if(eventUIListener != null)
            eventUIListener.onShareAudioRawDataReceived(data,
                    length,
                    sampleRate,
                    channelNum,
                    timestampMs);
    }

    private boolean initialized() {
        return this.mNativeHandle != 0L;
    }

    private native long nativeInit();

    public long getNativeHandle() {
        return this.mNativeHandle;
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public void setSdkVirtualAudioSpeaker(RTCVirtualSpeakerEventUI.VirtualSpeakerEventUIListener l) {
        eventUIListener = l;
    }

    public interface VirtualSpeakerEventUIListener extends e {
        void onMixedAudioRawDataReceived(ByteBuffer data, int length, int sampleRate, int channelCount, long timestampMs);
        void onShareAudioRawDataReceived(ByteBuffer data, int length, int sampleRate, int channelCount, long timestampMs);
        void onOneWayAudioRawDataReceived(ByteBuffer data, int length, int sampleRate, int channelCount, int nodeID, long timestampMs);
    }
}
