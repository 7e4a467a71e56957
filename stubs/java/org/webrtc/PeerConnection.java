// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The offer/answer exchange is kept as in the engine: descriptions are created and set with the
 * signalling state following them, and wrong-state calls fail. ICE is played without a network:
 * setting the local description gathers one host candidate, and once both descriptions are set and
 * a remote candidate is added the connection goes CHECKING, then CONNECTED. No media flows, so no
 * remote stream arrives and stats are empty.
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

        public RTCConfiguration(List<IceServer> iceServers) {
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

    private final Observer observer;
    private final Executor signalingThread;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile boolean disposed;
    private volatile boolean remoteCandidateAdded;
    private volatile boolean connected;
    private long sessionVersion = 1;

    PeerConnection(Observer observer, Executor signalingThread) {
        this.observer = observer;
        this.signalingThread = signalingThread;
    }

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
            // No network: gathering finds the one host candidate of the loopback address.
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceCandidate(new IceCandidate("0", 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host"));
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

    public boolean addIceCandidate(IceCandidate candidate) {
        if (disposed || remoteDescription == null) {
            return false;
        }
        remoteCandidateAdded = true;
        signalingThread.execute(this::checkingIfNegotiated);
        return true;
    }

    public boolean addStream(MediaStream stream) {
        return !disposed;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    /** No media flows, so every stats request is answered with no reports. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        if (disposed) {
            return false;
        }
        signalingThread.execute(() -> statsObserver.onComplete(new StatsReport[0]));
        return true;
    }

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

    /** CHECKING once negotiated, then CONNECTED (once) when the other side's candidate is there. */
    private void checkingIfNegotiated() {
        if (disposed || connected || signalingState != SignalingState.STABLE
                || localDescription == null || remoteDescription == null) {
            return;
        }
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        if (remoteCandidateAdded) {
            connected = true;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    private String sdp() {
        return "v=0\r\n"
                + "o=- " + System.identityHashCode(this) + " " + (sessionVersion++) + " IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n";
    }
}
