/*
 * Guards the live stream query, start and stop so that native code is reached only when the caller
 * is in a conference and is the host. Each failed guard logs a message and returns 2004.
 * startLiveStream first returns 7 for any null or empty stream URL, key or broadcast URL, before
 * it checks the conference.
 */
package us.zoom.internal;

import android.text.TextUtils;

import us.zoom.androidlib.util.l;
import us.zoom.internal.user.CmmUser;

public class RTCConfLiveStreamHelper {
    private static final String TAG = "RTCConfLiveStreamHelper";

    public RTCConfLiveStreamHelper() {
    }

    /**
     * Even this query applies the host guard, so a non-host gets 2004 without native code being
     * asked.
     */
    public int canStartLiveStream() {
        if (!RTCConference.getInstance().isInConference()) {
            l.b(TAG, "can start live stream fail for not in conference");
            return 2004;
        } else {
            CmmUser mySelf = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (mySelf == null) {
                l.b(TAG, "can start live stream fail for self user null");
                return 2004;
            } else if (!mySelf.isHost()) {
                l.b(TAG, "can start live stream fail for not host");
                return 2004;
            } else {
                return canStartLiveStreamImpl();
            }
        }
    }

    public int startLiveStream(String streamUrl, String key, String broadcastUrl) {
        // Because input is validated first, empty input yields 7 even when the caller is not in a
        // conference.
        if (!TextUtils.isEmpty(streamUrl)
                && !TextUtils.isEmpty(key)
                && !TextUtils.isEmpty(broadcastUrl)) {
            if (!RTCConference.getInstance().isInConference()) {
                l.b(TAG, "start live stream fail for not in conference");
                return 2004;
            } else {
                CmmUser mySelf = RTCConference.getInstance().getConfUserHelper().getMyUser();
                if (mySelf == null) {
                    l.b(TAG, "start live stream fail for null self user");
                    return 2004;
                } else if (!mySelf.isHost()) {
                    l.b(TAG, "start live stream fail for not host");
                    return 2004;
                } else {
                    return startLiveStreamImpl(streamUrl, key, broadcastUrl);
                }
            }
        } else {
            l.b(TAG, "start live stream fail for null input");
            return 7;
        }
    }

    /**
     * Stopping uses the same guards as starting, so only whoever is host at the time of the call
     * can stop the stream.
     */
    public int stopLiveStream() {
        if (!RTCConference.getInstance().isInConference()) {
            l.b(TAG, "stop live stream fail for not in conference");
            return 2004;
        } else {
            CmmUser mySelf = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (mySelf == null) {
                l.b(TAG, "stop live stream fail for self user null");
                return 2004;
            } else if (!mySelf.isHost()) {
                l.b(TAG, "stop live stream fail for not host");
                return 2004;
            } else {
                return stopLiveStreamImpl();
            }
        }
    }

    private native int canStartLiveStreamImpl();

    private native int startLiveStreamImpl(String streamUrl, String key, String broadcastUrl);

    private native int stopLiveStreamImpl();
}
