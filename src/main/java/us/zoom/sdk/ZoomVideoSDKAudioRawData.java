/*
 * Wraps one block of received audio samples (buffer, length, sample rate, channel count) with a
 * native handle whose reference count lives in RTCConference's audio raw data helper. A handle of
 * -1 means no native data is attached, and then addRef and releaseRef do nothing and canAddRef
 * returns false.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

import us.zoom.internal.RTCConference;

public class ZoomVideoSDKAudioRawData {

    ZoomVideoSDKAudioRawData(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long handle)
    {
        this.buffer = buffer;
        this.bufferLen = bufferLen;
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.nativeHandle = handle;
    }

    public void addRef() {
        if(nativeHandle == -1) {
            return;
        }
        RTCConference.getInstance().getAudioRawDataHelper().addRef(nativeHandle);
    }

    public boolean canAddRef() {
        if(nativeHandle == -1) {
            return false;
        }
        return RTCConference.getInstance().getAudioRawDataHelper().canAddRef(nativeHandle);
    }

    /**
     * Once the helper reports a count of zero or less, the handle is set to -1, so later calls on
     * this object skip the native helper entirely.
     */
    public void releaseRef() {
        if(nativeHandle == -1) {
            return;
        }
        if (RTCConference.getInstance().getAudioRawDataHelper().releaseRef(nativeHandle) <=0) {
            nativeHandle = -1;
        }
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getBufferLen() {
        return bufferLen;
    }

    public int getChannelNum() {
        return channel;
    }

    public int getSampleRate() {
        return sampleRate;
    }
    /**
     * -1 is the detached sentinel checked by each ref-counting method.
     */
    private long nativeHandle;
    ByteBuffer buffer;
    int bufferLen;
    int sampleRate;
    int channel;
}
