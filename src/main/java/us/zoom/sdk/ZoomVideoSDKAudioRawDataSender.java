/*
 * Sends app-supplied audio samples through the conference's audio raw data helper, using the
 * native sender handle given at construction, and maps helper results into SDK error codes.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

import us.zoom.androidlib.util.Logger;
import us.zoom.internal.RTCConference;

public class ZoomVideoSDKAudioRawDataSender {

    protected ZoomVideoSDKAudioRawDataSender(long sender)
    {
        handle = sender;
    }

    public int send(ByteBuffer rawData, int dataLength, int sampleRate) {
        RTCConference instance = RTCConference.getInstance();
        if(instance == null) {
            Logger.error(ZoomVideoSDKAudioRawDataSender.class.getSimpleName(), "send fail for null conference");
            // 3 is the value of Errors_Uninitialize.
            return 3;
        }
        return  mapErrorCode(instance.getAudioRawDataHelper().send(
                rawData, dataLength, sampleRate, handle));
    }
    /**
     * Zero stays success; any other helper code is moved into the 6000 range, so 5 becomes 6005,
     * RawDataError_NOT_IN_Session.
     */
    private int mapErrorCode(int errorCode)
    {
        if (errorCode == 0) {
            return errorCode;
        } else {
            return errorCode + 6000;
        }
    }

    private long handle;
}
