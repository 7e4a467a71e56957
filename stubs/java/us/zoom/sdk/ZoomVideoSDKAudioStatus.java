// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

public class ZoomVideoSDKAudioStatus {
    private final ZoomVideoSDKAudioType audioType;
    private final boolean isMuted;
    /**
     * Kept but not readable here, while the SDK's class has an isTalking() getter.
     */
    private final boolean isTalking;

    public ZoomVideoSDKAudioStatus(ZoomVideoSDKAudioType audioType, boolean isMuted, boolean isTalking) {
        this.audioType = audioType;
        this.isMuted = isMuted;
        this.isTalking = isTalking;
    }

    public ZoomVideoSDKAudioType getAudioType() {
        return audioType;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public enum ZoomVideoSDKAudioType {
        ZoomVideoSDKAudioType_VOIP,
        ZoomVideoSDKAudioType_TELEPHONY,
        ZoomVideoSDKAudioType_None
    }
}
