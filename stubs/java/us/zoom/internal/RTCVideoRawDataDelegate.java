// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal;

import java.nio.ByteBuffer;

/** Receives one raw video or share stream. Without the native engine it has no receive handle (0). */
public class RTCVideoRawDataDelegate {
    private final RTCVideoRawDataListener listener;

    public RTCVideoRawDataDelegate(RTCVideoRawDataListener listener) {
        this.listener = listener;
    }

    public long getRecevHandle() {
        return 0;
    }

    public void release() {
    }

    public interface RTCVideoRawDataListener {
        void onShareRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean isLimitedI420, int width, int height, int rotation, long timeStamp);

        void onVideoRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean isLimitedI420, int width, int height, int rotation, long timeStamp);

        void onSubscribedShareUserDataOff();

        void onSubscribedVideoUserDataOff();

        void onSubscribedShareUserDataOn();

        void onSubscribedVideoUserDataOn();

        void onSubscribedShareUserLeft();

        void onSubscribedVideoUserLeft();
    }

    public static class SimpleRTCVideoRawDataListener implements RTCVideoRawDataListener {
        @Override
        public void onShareRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean isLimitedI420, int width, int height, int rotation, long timeStamp) {
        }

        @Override
        public void onVideoRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean isLimitedI420, int width, int height, int rotation, long timeStamp) {
        }

        @Override
        public void onSubscribedShareUserDataOff() {
        }

        @Override
        public void onSubscribedVideoUserDataOff() {
        }

        @Override
        public void onSubscribedShareUserDataOn() {
        }

        @Override
        public void onSubscribedVideoUserDataOn() {
        }

        @Override
        public void onSubscribedShareUserLeft() {
        }

        @Override
        public void onSubscribedVideoUserLeft() {
        }
    }
}
