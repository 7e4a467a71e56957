/*
 * Turns PeerConnection callbacks into PeerConnectionEvents calls for the SignallingChannel it is
 * built from. Candidate, connection-state and remote-stream callbacks are posted to the channel's
 * executor, so listeners run there rather than on the calling thread. Signaling, gathering and
 * receiving changes are only logged. The observer shares the channel's peer connection, remote
 * render target and renderer, and keeps the remote stream and tracks it last accepted.
 */
package com.evmeria.hah.apprtc;

import com.evmeria.hah.utils.Logger;

import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoTrack;

/**
 * Peer connection events.
 */
class PCObserver implements PeerConnection.Observer {
    PeerConnectionEvents events;
    SignallingChannel SC;
    ScheduledExecutorService executor;

    MediaStream remoteStream;
    AudioTrack remoteAudioTrack;
    VideoTrack remoteVideoTrack;

    /**
     * The executor and events are copied at construction, so the channel must have both set first;
     * later replacements on the channel are not seen here.
     */
    PCObserver(SignallingChannel SC) {
        executor = SC.executor;
        events = SC.events;
        this.SC = SC;
    }

    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                events.onIceCandidate(candidate);
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                events.onIceCandidatesRemoved(candidates);
            }
        });
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        Logger.e(getClass().getName(), "SignalingState: " + newState);
    }

    @Override
    public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.e(getClass().getName(), "IceConnectionState: " + newState);
                // Only four states reach the listener; others, such as NEW, CHECKING or COMPLETED,
                // are logged and dropped.
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    events.onIceFailed();
                } else if (newState == PeerConnection.IceConnectionState.CLOSED) {
                    events.onIceClosed();
                }
            }
        });
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        Logger.e(getClass().getName(), "IceGatheringState: " + newState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        Logger.e(getClass().getName(), "IceConnectionReceiving changed to " + receiving);
    }

    @Override
    public void onAddStream(final MediaStream stream) {
        Logger.e(getClass().getName(),"Remote Stream: "+stream);
        // Stored before the executor task runs, even when that task later rejects the stream.
        remoteStream = stream;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Skips the stream when the channel holds no peer connection at the time the task
                // runs.
                if (SC.peerConnection == null) {
                    return;
                }
               
                // Only zero or one track of each kind is accepted; two audio tracks, for example,
                // are reported as an error and no renderer is attached.
                if (stream.audioTracks.size() > 1 || stream.videoTracks.size() > 1) {
                    SC.reportError("Weird-looking stream: " + stream);
                    return;
                }

                if (stream.audioTracks.size() == 1) {
                    remoteAudioTrack = stream.audioTracks.get(0);
                }

                if (stream.videoTracks.size() == 1) {
                    remoteVideoTrack = stream.videoTracks.get(0);
                    // The renderer wraps the channel's remote render target and is stored on the
                    // channel, so both share it.
                    SC.remoteRenderer = new VideoRenderer(SC.remoteRender);
                    remoteVideoTrack.addRenderer(SC.remoteRenderer);


                    // updateVideos is queued as a separate task after the renderer is attached,
                    // rather than called inline.
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {

                            events.updateVideos();

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRemoveStream(final MediaStream stream) {
        Logger.e( getClass().getName(),"stream removed "+stream);
    }

    @Override
    public void onDataChannel(final DataChannel dc) {
        // Any data channel opened by the remote side is reported as an error and not kept.
        SC.reportError("AppRTC doesn't use data channels, but got: " + dc.label() + " anyway!");
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        Logger.e( getClass().getName(),"track added");

        // Tracks added this way are only logged; remote media is handled through onAddStream.
        for (MediaStream mediaStream : mediaStreams) {
            Logger.e( getClass().getName(),mediaStream.toString());
        }



    }




}
