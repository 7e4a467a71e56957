/*
 * Builds the audio, video and share session managers and links a session event sink to native code
 * by its handle. The managers live in static fields, so constructing another helper replaces the
 * managers that the getters of every instance return.
 */
package us.zoom.internal;

import us.zoom.internal.audio.AudioSessionMgr;
import us.zoom.internal.share.ShareSessionMgr;
import us.zoom.internal.video.VideoSessionMgr;

public class RTCConfSessionHelper {
    private static AudioSessionMgr audioSessionMgr = null;
    private static ShareSessionMgr shareSessionMgr = null;
    private static VideoSessionMgr videoSessionMgr = null;

    public RTCConfSessionHelper() {
        audioSessionMgr = new AudioSessionMgr();
        videoSessionMgr = new VideoSessionMgr();
        shareSessionMgr = new ShareSessionMgr();
    }

    public boolean setEvent(RTCConfSessionEventUI sessionEventSink) {
        if (sessionEventSink == null) {
            return false;
        }
        // A sink whose nativeInit failed passes handle 0 here.
        return setEventImpl(sessionEventSink.getNativeHandle());
    }

    private native boolean setEventImpl(long handle);

    public AudioSessionMgr getAudioSessionMgr() {
        return audioSessionMgr;
    }

    public ShareSessionMgr getShareSessionMgr() {
        return shareSessionMgr;
    }

    public VideoSessionMgr getVideoSessionMgr() {
        return videoSessionMgr;
    }
}
