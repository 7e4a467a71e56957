// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media is captured or rendered.
package org.webrtc;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The offer/answer exchange is kept as in the engine: descriptions are created and set with the
 * signalling state following them, and wrong-state calls fail. ICE is played without a network:
 * setting the local description gathers one candidate, the loopback host address or, with relay
 * only, an address of the first TURN server configured (none without one); once both descriptions
 * are set, a candidate was gathered and a remote candidate added, the connection goes CHECKING,
 * then CONNECTED. No media is rendered, so no remote stream arrives; the stats count the packets
 * that flow while connected.
 */
public class PeerConnection {

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED
    }

    public enum IceConnectionState {
        CHECKING, CONNECTED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        GATHERING, COMPLETE
    }

    public enum IceTransportsType {
        RELAY, ALL
    }

    public enum TcpCandidatePolicy {
        ENABLED, DISABLED
    }

    public enum BundlePolicy {
        BALANCED, MAXBUNDLE
    }

    public enum RtcpMuxPolicy {
        REQUIRE
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE, GATHER_CONTINUALLY
    }

    public enum KeyType {
        ECDSA
    }

    public static class IceServer {

        public final String uri;

        /**
         * Keeps only the uri; WebRTC's IceServer also keeps the username and password for TURN.
         */
        public IceServer(String uri, String username, String password) {
            this.uri = uri;
        }
    }

    public static class RTCConfiguration {

        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    /** Audio frames of 20 ms; the same rate is counted for video. */
    private static final long PACKETS_PER_SECOND = 50;

    private final RTCConfiguration config;
    private final Observer observer;
    private final Executor signalingThread;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile boolean disposed;
    private volatile boolean remoteCandidateAdded;
    private volatile boolean candidateGathered;
    private volatile boolean connected;
    /** SystemClock.elapsedRealtime() when ICE connected. */
    private volatile long connectedAt;
    private long sessionVersion = 1;

    PeerConnection(RTCConfiguration config, Observer observer, Executor signalingThread) {
        this.config = config;
        this.observer = observer;
        this.signalingThread = signalingThread;
    }

    /**
     * The constraints are ignored here, while WebRTC reads them to choose the media of the offer.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalingThread.execute(() -> {
            if (disposed) {
                sdpObserver.onCreateFailure("PeerConnection is closed");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalingThread.execute(() -> {
            if (disposed || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is in a wrong state: " + signalingState);
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalingThread.execute(() -> {
            SignalingState next = nextState(sdp.type, true);
            if (disposed || next == null) {
                sdpObserver.onSetFailure("Called in wrong state: " + signalingState);
                return;
            }
            localDescription = sdp;
            changeState(next);
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            String candidate = gatherCandidate();
            if (candidate != null) {
                candidateGathered = true;
                observer.onIceCandidate(new IceCandidate("0", 0, candidate));
            }
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            checkingIfNegotiated();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalingThread.execute(() -> {
            SignalingState next = nextState(sdp.type, false);
            if (disposed || next == null) {
                sdpObserver.onSetFailure("Called in wrong state: " + signalingState);
                return;
            }
            remoteDescription = sdp;
            changeState(next);
            sdpObserver.onSetSuccess();
            checkingIfNegotiated();
        });
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Takes any candidate without parsing it; WebRTC parses the candidate line and returns false
     * if it cannot be applied.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (disposed || remoteDescription == null) {
            return false;
        }
        remoteCandidateAdded = true;
        signalingThread.execute(this::checkingIfNegotiated);
        return true;
    }

    /**
     * Adds nothing and reports success unless disposed; WebRTC adds the stream's tracks to the
     * connection.
     */
    public boolean addStream(MediaStream stream) {
        return !disposed;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    /**
     * The "ssrc" reports of the track's media kind (both kinds without a track): the stream this
     * connection sends, then the one it receives. Packets flow while ICE is connected, none before,
     * and none are lost.
     */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        if (disposed) {
            return false;
        }
        // Packet counts are made up from elapsed time: 50 per second since ICE connected, so 3 s
        // gives 150; WebRTC reports the counters of real RTP streams.
        String packets = String.valueOf(connected ? (SystemClock.elapsedRealtime() - connectedAt) * PACKETS_PER_SECOND / 1000 : 0);
        List<StatsReport> reports = new ArrayList<>();
        for (String kind : track == null ? new String[] {"audio", "video"}
                : new String[] {track instanceof VideoTrack ? "video" : "audio"}) {
            reports.add(new StatsReport("ssrc", new StatsReport.Value("mediaType", kind),
                    new StatsReport.Value("packetsSent", packets)));
            reports.add(new StatsReport("ssrc", new StatsReport.Value("mediaType", kind),
                    new StatsReport.Value("packetsReceived", packets), new StatsReport.Value("packetsLost", "0")));
        }
        signalingThread.execute(() -> statsObserver.onComplete(reports.toArray(new StatsReport[0])));
        return true;
    }

    /**
     * WebRTC's dispose also closes the transports and frees the native connection; here it only
     * marks the connection closed.
     */
    public void dispose() {
        disposed = true;
        signalingState = SignalingState.CLOSED;
    }

    /** The state after setting a description of this type, or null if it may not be set now. */
    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        if (type == SessionDescription.Type.OFFER) {
            SignalingState pending = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
            return signalingState == SignalingState.STABLE || signalingState == pending ? pending : null;
        }
        if (type == SessionDescription.Type.ANSWER) {
            SignalingState offered = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
            return signalingState == offered ? SignalingState.STABLE : null;
        }
        return null;
    }

    private void changeState(SignalingState next) {
        if (next != signalingState) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    /** CHECKING once negotiated, then CONNECTED (once) when there is a pair of candidates. */
    private void checkingIfNegotiated() {
        if (disposed || connected || signalingState != SignalingState.STABLE
                || localDescription == null || remoteDescription == null) {
            return;
        }
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        if (candidateGathered && remoteCandidateAdded) {
            connectedAt = SystemClock.elapsedRealtime();
            connected = true;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    /** The loopback host candidate, or with relay only one of the first TURN server (null without one). */
    private String gatherCandidate() {
        // A fixed candidate is returned instead of addresses gathered from the device's network
        // interfaces, as WebRTC does.
        if (config.iceTransportsType != IceTransportsType.RELAY) {
            return "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host";
        }
        for (IceServer server : config.iceServers) {
            if (server.uri.startsWith("turn:") || server.uri.startsWith("turns:")) {
                String host = server.uri.substring(server.uri.indexOf(':') + 1).split("[:?]")[0];
                return "candidate:2 1 udp 41885439 " + host + " 50002 typ relay raddr 127.0.0.1 rport 50000";
            }
        }
        return null;
    }

    private String sdp() {
        // Only the session lines, with no media sections, ICE credentials or fingerprint, unlike
        // the SDP WebRTC writes.
        return "v=0\r\n"
                + "o=- " + System.identityHashCode(this) + " " + (sessionVersion++) + " IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n";
    }
}
