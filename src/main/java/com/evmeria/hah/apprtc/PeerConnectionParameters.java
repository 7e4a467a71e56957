/*
 * Carries every setting a call is created with as public final fields, each set once in the
 * constructor, so an instance cannot change while a call reads it. The constructor takes twenty
 * values in the order the fields are declared and stores them as given. Nothing is checked, so a
 * null codec name or a zero size or rate reaches the reader unchanged.
 */
package com.evmeria.hah.apprtc;

/**
 * The settings a WebRTC call is created with: video on/off and capture size, codecs, start bitrates
 * and which built-in audio effects to switch off. Immutable; APPRTCConstants.getPeerParams builds
 * one and WebRTCCallFactory reads it.
 */
public class PeerConnectionParameters {
    public final boolean videoCallEnabled;
    public final boolean loopback;
    public final boolean tracing;
    public final boolean useCamera2;
    public final int videoWidth;
    public final int videoHeight;
    public final int videoFps;
    public final int videoStartBitrate;
    public final String videoCodec;
    public final boolean videoCodecHwAcceleration;
    public final boolean captureToTexture;
    public final int audioStartBitrate;
    public final String audioCodec;
    public final boolean noAudioProcessing;
    public final boolean aecDump;
    public final boolean useOpenSLES;
    public final boolean disableBuiltInAEC;
    public final boolean disableBuiltInAGC;
    public final boolean disableBuiltInNS;
    public final boolean enableLevelControl;

    /**
     * Arguments are positional and many share a type, so swapping two booleans or two ints still
     * compiles without warning. Every caller must keep exactly this order.
     */
    public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                                    boolean useCamera2, int videoWidth, int videoHeight, int videoFps,
                                    int videoStartBitrate, String videoCodec,
                                    boolean videoCodecHwAcceleration, boolean captureToTexture,
                                    int audioStartBitrate, String audioCodec,
                                    boolean noAudioProcessing, boolean aecDump, boolean useOpenSLES,
                                    boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                    boolean disableBuiltInNS, boolean enableLevelControl) {
        this.videoCallEnabled = videoCallEnabled;
        this.loopback = loopback;
        this.tracing = tracing;
        this.useCamera2 = useCamera2;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFps = videoFps;
        this.videoStartBitrate = videoStartBitrate;
        this.videoCodec = videoCodec;
        this.videoCodecHwAcceleration = videoCodecHwAcceleration;
        this.captureToTexture = captureToTexture;
        this.audioStartBitrate = audioStartBitrate;
        this.audioCodec = audioCodec;
        this.noAudioProcessing = noAudioProcessing;
        this.aecDump = aecDump;
        this.useOpenSLES = useOpenSLES;
        this.disableBuiltInAEC = disableBuiltInAEC;
        this.disableBuiltInAGC = disableBuiltInAGC;
        this.disableBuiltInNS = disableBuiltInNS;
        this.enableLevelControl = enableLevelControl;
    }
}
