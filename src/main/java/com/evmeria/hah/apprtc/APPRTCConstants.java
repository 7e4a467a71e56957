/*
 * Builds the WebRTC settings for a call: SDP constraints for offers and answers, a peer-connection
 * configuration that gathers only relay candidates from the environment's ICE servers, and the
 * media parameters. The maximum capture size lives in static fields that setVideoQuality rewrites,
 * so a quality change affects every later getPeerParams call from any instance. Until
 * setVideoQuality is called, the limit is 1280 by 1280.
 */
package com.evmeria.hah.apprtc;

import com.evmeria.hah.objects.ICEServer;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public class APPRTCConstants {

    private static int MAX_VIDEO_WIDTH = 1280;
    private static int MAX_VIDEO_HEIGHT = 1280;
    private static int MAX_VIDEO_FPS = 30;
    private static int HD_VIDEO_WIDTH = 1280;
    private static int HD_VIDEO_HEIGHT = 720;
    /**
     * Holds the last quality accepted by setVideoQuality, or 0 when none or an unknown value was
     * given.
     */
    public static int VIDEO_QUALITY = 0;

    public MediaConstraints getMediaStreamCons() {
        return new MediaConstraints();
    }

    public MediaConstraints getMediaAudioCons() {
        return new MediaConstraints();
    }

    public MediaConstraints getAnswerCons() {
        // Answers reuse the offer constraints, including IceRestart.
        return getOfferCons();
    }

    public MediaConstraints getOfferCons() {
        MediaConstraints sdpMediaConstraints = new MediaConstraints();

        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        // IceRestart makes each created offer carry new ICE credentials.
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        return sdpMediaConstraints;
    }

    public MediaConstraints getPeerCons() {
        MediaConstraints peerCons = new MediaConstraints();
        // Optional DTLS-SRTP key agreement for media encryption.
        peerCons.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

        return peerCons;
    }

    public PeerConnection.RTCConfiguration getConfig() {
        PeerConnection.RTCConfiguration iceConfig = new PeerConnection.RTCConfiguration(getIceServers());
        // RELAY keeps only TURN relay candidates, so when getIceServers returns no servers, no
        // candidates are gathered.
        iceConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY;
        iceConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        iceConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        iceConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Gathering continues after the first round, so candidates keep arriving as networks
        // change.
        iceConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        iceConfig.keyType = PeerConnection.KeyType.ECDSA;

        return iceConfig;
    }

    /**
     * Builds the ICE server list from the environment's live servers.
     */
    private List<PeerConnection.IceServer> getIceServers() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        Env env = EnvUtil.getInstance();
        // A null environment, a null list or an empty list all yield an empty server list.
        if (env != null && env.iceServersLive != null && env.iceServersLive.size() > 0) {
            for (ICEServer tempIceServer : env.iceServersLive) {
                // Each configured entry becomes a server with its uri, username and password.
                PeerConnection.IceServer iceServer = new PeerConnection.IceServer(tempIceServer.uri, tempIceServer.username, tempIceServer.password);
                iceServers.add(iceServer);
            }
        }
        for (PeerConnection.IceServer iceServer : iceServers) {
            Logger.d(APPRTCConstants.class.getName(), "ice server added: " + iceServer.uri);
        }

        return iceServers;
    }



    public PeerConnectionParameters getPeerParams() {

        // Get video resolution from settings.
        int videoWidth = 0;
        int videoHeight = 0;
        // The fixed value "Default" splits into a single part, so the parse is skipped and width
        // and height stay 0, logged as 0x0.
        String screencaptureResolution = "Default";
        String[] dimensions = screencaptureResolution.split("[ x]+");
        if (dimensions.length == 2) {
            try {
                videoWidth = Integer.parseInt(dimensions[0]);
                videoHeight = Integer.parseInt(dimensions[1]);
            } catch (NumberFormatException e) {
                Logger.e(getClass().getName(), "Wrong video resolution setting: " + screencaptureResolution);
            }
        }
        Logger.d(getClass().getName(), videoWidth + "x" + videoHeight);

        int videoStartBitrate = 0;

        // The width and height passed are the static limits current at call time, for example 640
        // by 480 after setVideoQuality(480); the frame rate is min(30, 30) = 30.
        return new PeerConnectionParameters(
                true,
                false,
                false,
                true,
                MAX_VIDEO_WIDTH,
                MAX_VIDEO_HEIGHT,
                Math.min(30, MAX_VIDEO_FPS),
                videoStartBitrate,
                "VP8",
                true,
                true,
                0,
                "OPUS",
                false,
                false,
                false,
                true,
                true,
                true,
                true);
    }


    public static void setVideoQuality(int videoQuality) {
        // Maps a vertical resolution to the matching limit, for example 540 becomes 960 by 540; 0
        // and any unlisted value such as 1080 set the quality and both limits to 0.
        switch (videoQuality) {
            case 0:
                VIDEO_QUALITY = 0;
                MAX_VIDEO_WIDTH = 0;
                MAX_VIDEO_HEIGHT = 0;
                break;
            case 240:
                //240P
                VIDEO_QUALITY = 240;
                MAX_VIDEO_WIDTH = 320;
                MAX_VIDEO_HEIGHT = 240;
                break;
            case 360:
                //360P
                VIDEO_QUALITY = 360;
                MAX_VIDEO_WIDTH = 480;
                MAX_VIDEO_HEIGHT = 360;
                break;
            case 480:
                //480P
                VIDEO_QUALITY = 480;
                MAX_VIDEO_WIDTH = 640;
                MAX_VIDEO_HEIGHT = 480;
                break;
            case 540:
                //540P
                VIDEO_QUALITY = 540;
                MAX_VIDEO_WIDTH = 960;
                MAX_VIDEO_HEIGHT = 540;
                break;
            case 720:
                //720P
                VIDEO_QUALITY = 720;
                MAX_VIDEO_WIDTH = 1280;
                MAX_VIDEO_HEIGHT = 720;
                break;
            default:
                VIDEO_QUALITY = 0;
                MAX_VIDEO_WIDTH = 0;
                MAX_VIDEO_HEIGHT = 0;
        }

    }
}
