/*
 * Runs one WebRTC call: it builds a peer connection factory at construction, creates the peer
 * connection lazily when an offer is made or received, attaches a local media stream, and
 * exchanges session descriptions through SDPObserver callbacks. Peer-connection work and the queue
 * of early remote ICE candidates go through one single-threaded executor, so candidates, remote
 * descriptions and answer creation run in submission order. Successful offers and answers reach
 * the listener on the Android main thread, while failures reach it on whatever thread the observer
 * calls. closeInternal releases the capturer, connection and audio source, then reports closure
 * through PeerConnectionEvents.
 */
package com.evmeria.hah.apprtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evmeria.hah.network.WAppRTCClient;
import com.evmeria.hah.utils.Logger;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import timber.log.Timber;

public class SignallingChannel
{
    EglBase.Context econ;

    PeerConnection peerConnection;
    PeerConnectionFactory factory;
    PCObserver pcObserver;
    /**
     * Single worker thread: tasks run one at a time in submission order, which keeps
     * queuedRemoteCandidates and the remote-description check from racing each other.
     */
    final ScheduledExecutorService executor;

    APPRTCConstants appcon;
    PeerConnectionEvents events;
    Context context;
    VideoRenderer.Callbacks localRender;
    VideoRenderer.Callbacks remoteRender;

    VideoSource videoSource;
    VideoRenderer localRenderer;
    VideoTrack localVideoTrack;
    AudioSource audioSource;
    MediaStream localStream;
    // Remote candidates received before the remote description is set
    LinkedList<IceCandidate> queuedRemoteCandidates = new LinkedList<IceCandidate>();
    int numberOfCameras = 0;
    CameraVideoCapturer videoCapturer;
    WebRTCCallFactory webrtcFactory = new WebRTCCallFactory();
    ArrayList<IceCandidate> iceCandidates = new ArrayList<>();

    VideoRenderer remoteRenderer;
    PeerConnectionParameters pparams;

    /**
     * Only prepares the call: it reads the peer parameters, starts the executor, counts Camera1
     * devices, creates the PCObserver bound to this channel and builds the factory. peerConnection
     * stays null until createOffer or remoteOfferReceived creates it.
     */
    public SignallingChannel(Context context, PeerConnectionEvents evetns,
                             VideoRenderer.Callbacks localRender,
                             VideoRenderer.Callbacks remoteRender,
                             EglBase.Context econ)
    {
        this.context = context;
        this.events = evetns;
        this.localRender = localRender;
        this.remoteRender = remoteRender;
        this.econ = econ;


        this.appcon = new APPRTCConstants();
        this.pparams = appcon.getPeerParams();

        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.numberOfCameras = new Camera1Enumerator().getDeviceNames().length;
            this.pcObserver = new PCObserver(this);

        this.factory = webrtcFactory.createPeerConnectionFactoryInternal(this.context, this.events, appcon.getPeerParams());

    }


    /**
     * When createPeerConnection is true a new connection is built and the offer is applied before
     * the answer is created. When it is false the connection is expected to already hold the
     * remote offer, and the answer is created on the executor.
     */
    public void remoteOfferReceived(SessionDescription remoteOffer, final IWebRTCCompletion listener,boolean createPeerConnection) {
        if (createPeerConnection) {
            // Built synchronously on the caller's thread before the observers below, so both
            // observers are constructed with the new connection rather than null or an old one.
            this.createPeerConnectionInternal();
            // Answer observer: the created answer is posted to the main looper before the listener
            // sees it, while failures go to the listener directly without a thread hop.
            final SDPObserver localSDPObserver = new SDPObserver(peerConnection) {
                @Override
                public void onSuccess(SessionDescription sdp) {
                    Looper myLooper = Looper.getMainLooper();
                    Handler mainThreadHandler = new Handler(myLooper);
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.i(getClass().getName(), "remoteOfferReceived: Answer created");

                            listener.onSuccess(sdp);
                        }
                    });
                }

                @Override
                protected void onFailure(Error e) {
                    Logger.i(getClass().getName(), "remoteOfferReceived: Error: " + e.getLocalizedMessage());

                    listener.onFailure(e);
                }
            };
            final SDPObserver remoteSDPObserver = new SDPObserver(peerConnection) {
                @Override
                public void onSuccess(SessionDescription description
                ) {
                    // Runs only after the offer is set, so the remote description now exists and
                    // cached candidates can be applied before the answer is generated.
                    executor.execute(new Runnable()
                    {
                        @Override
                        public void run() {
                            Logger.i(getClass().getName(), "remoteOfferReceived: Offer is set");

                            drainCandidates();

                            Logger.i(getClass().getName(), "remoteOfferReceived: Creating Answer");
                            peerConnection.createAnswer(localSDPObserver, appcon.getAnswerCons());

                        }
                    });
                }

                @Override
                protected void onFailure(Error e) {
                    Logger.i(getClass().getName(), "remoteOfferReceived: Error: " + e.getLocalizedMessage());
                    listener.onFailure(e);
                }
            };


            // Queued behind any pending addIceCandidate tasks; candidates arriving before this
            // completes find no remote description and are cached.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.i(getClass().getName(), "remoteOfferReceived: Setting Remote SDP");

                    peerConnection.setRemoteDescription(remoteSDPObserver, remoteOffer);

                }
            });
        }
        else
        {
            // Reuses the existing connection; besides going to the listener, the answer is sent
            // through the WAppRTCClient singleton on the main thread.
            SDPObserver localSDPObserver = new SDPObserver(peerConnection) {
                @Override
                void onSuccess(final SessionDescription sdp) {
                    Looper myLooper = Looper.getMainLooper();
                    Handler mainThreadHandler = new Handler(myLooper);
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.d(getClass().getName(), "remoteOfferReceived: Answer created");

                            listener.onSuccess(sdp);
                            WAppRTCClient.getInstance().sendOfferSdp(sdp);
                        }
                    });
                }

                @Override
                void onFailure(Error e) {
                    Logger.d(getClass().getName(), "remoteOfferReceived: Error: " + e.getLocalizedMessage());

                    listener.onFailure(e);
                }
            };

            // Runs on the executor so it stays ordered with addIceCandidate tasks touching
            // the same list.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    drainCandidates();
                    peerConnection.createAnswer(localSDPObserver, appcon.getAnswerCons());
                }
            });
        }
    }

    /**
     * True only when a connection exists and its signaling state is STABLE, so false before the
     * first connection and after closeInternal.
     */
    public boolean isChannelActive ()
    {
        if(peerConnection != null && peerConnection.signalingState() == PeerConnection.SignalingState.STABLE)
        {
            return true;
        }
        return false;
    }

    /**
     * Applies the candidate at once if the remote description is set, otherwise caches it.
     * Example: a candidate arriving before setRemoteDescription succeeds is queued, then applied
     * when the success task calls drainCandidates.
     */
    public void addIceCandidate(final IceCandidate ic)
    {

        executor.execute(new Runnable() {
            @Override
            public void run() {

                Logger.i(getClass().getName(), "add ice candidate:" + ic);


                if (peerConnection != null && peerConnection.getRemoteDescription() != null)
                {
                    Timber.e("ice candidate is directly added to webrtc");
                    peerConnection.addIceCandidate(ic);

                }
                else
                {
                    Timber.e("ice candidate cannot be added so it is being cached");
                    queuedRemoteCandidates.add(ic);
                }

            }
        });

    }

    /**
     * Enables or disables each local video track on the executor; localStream must exist when the
     * task runs, which is after initLocalStream.
     */
    public void setVideoEnabled(final boolean enable)
    {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (VideoTrack videoTrack : localStream.videoTracks) {
                    videoTrack.setEnabled(enable);
                }
            }
        });
    }
    /**
     * Same as setVideoEnabled for the local audio tracks.
     */
    public void setAudioEnabled(final boolean enable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (AudioTrack audioTrack : localStream.audioTracks) {
                    audioTrack.setEnabled(enable);
                }
            }
        });
    }
    /**
     * Creates the connection with the shared PCObserver, passes econ as both EGL contexts for
     * hardware video, turns on WebRTC tracing and info logging, adds the local stream, then asks
     * the events listener on the executor to refresh its video views.
     */
    private void createPeerConnectionInternal()
    {
        Logger.i(getClass().getName(), "Create peer connection.");
        Logger.i(getClass().getName(),"EGLContext: " + econ);
        factory.setVideoHwAccelerationOptions(econ, econ);

        PeerConnection.RTCConfiguration rtcConfig = appcon.getConfig();

        peerConnection = factory.createPeerConnection(rtcConfig, appcon.getPeerCons(), pcObserver);
        Logging.enableTracing("logcat:", EnumSet.of(Logging.TraceLevel.TRACE_DEFAULT));

        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);

        Logger.i(getClass().getName(), "Creating capturer using camera2 API.");


        // Must follow createPeerConnection, because initLocalStream adds the stream to
        // peerConnection.
        initLocalStream();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                events.updateVideos();
            }
        });
        Logger.i(getClass().getName(), "Peer connection created.");
    }


    /**
     * Builds the local stream through WebRTCCallFactory, attaches its first video track, if any,
     * to the local renderer, and returns whether the connection accepted the stream;
     * peerConnection must already be set.
     */
    public boolean initLocalStream()
    {
        this.localStream = this.webrtcFactory.createLocalMediaStream(this, factory,context);

        if(!this.localStream.videoTracks.isEmpty())
        {
            this.localVideoTrack = localStream.videoTracks.get(0);
            this.localRenderer = new VideoRenderer(localRender);
            localVideoTrack.addRenderer(localRenderer);
        }


    return peerConnection.addStream(localStream);

    }

    /**
     * Logs at once but delivers onPeerConnectionError on the executor, so the report is ordered
     * after tasks already queued there.
     */
    void reportError(final String errorMessage) {
        Logger.e(getClass().getName(), "Peerconnection error: " + errorMessage);
        executor.execute(new Runnable() {
            @Override
            public void run() {

                events.onPeerConnectionError(errorMessage);
            }
        });
    }

    /** Drains the queued candidates on the executor, for callers on other threads. */
    public void drainCandidatesOnExecutor()
    {
        executor.execute(this::drainCandidates);
    }

    /**
     * Applies and removes candidates oldest first until the queue is empty; with three cached
     * candidates it adds them in arrival order. The list is touched without locking, so it should
     * run on the executor, as every call in this class does; peerConnection must be non-null.
     */
    public void drainCandidates()
    {

        Logger.i(getClass().getName(), "draining candidates list" + " with size : " + queuedRemoteCandidates.size());
        while (queuedRemoteCandidates.size() > 0)
        {

            Logger.i(getClass().getName(), "Add " + queuedRemoteCandidates.size() + " remote candidates");
            IceCandidate candidate = queuedRemoteCandidates.getFirst();
            peerConnection.addIceCandidate(candidate);

            Logger.i(getClass().getName(), "add ice candidate from cache:" + candidate);
            queuedRemoteCandidates.remove(0);
       }
    }

    /**
     * Tears down in order: stop and dispose the capturer, dispose the connection, dispose the
     * audio source, then notify onPeerConnectionClosed. Fields are nulled so a repeated call skips
     * released objects. An interrupted stopCapture is rethrown unchecked and ends the remaining
     * cleanup.
     */
    public void closeInternal()
    {
        Logger.i(getClass().getName(), "Stopping capture.");

            if (videoCapturer != null)
            {
                try
                {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e)
                {
                    throw new RuntimeException(e);
                }
                videoCapturer.dispose();
                videoCapturer = null;
            }

        Logger.i(getClass().getName(), "Closing peer connection.");

        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        Logger.i(getClass().getName(), "Closing audio source.");

        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }

        Logger.i(getClass().getName(), "Closing peer connection done.");

        events.onPeerConnectionClosed();
    }

    /**
     * Does nothing when no capturer is held, and cameraHandler is then never called.
     */
    public void toggleCam(CameraVideoCapturer.CameraSwitchHandler cameraHandler)
    {
        if(videoCapturer !=null)
        {
            videoCapturer.switchCamera(cameraHandler);
        }

    }

    /**
     * Returns whatever remote video track PCObserver currently holds, which may be null.
     */
    public VideoTrack getRemoteVideoTrack()
    {
        if(pcObserver !=null&&pcObserver!=null)
            return pcObserver.remoteVideoTrack;
        return null;
    }

    public AudioTrack getRemoteAudioTrack()
    {
        if(pcObserver !=null&&pcObserver!=null)
            return pcObserver.remoteAudioTrack;
        return null;
    }

    /**
     * Returns null before initLocalStream; otherwise expects the stream to hold at least one audio
     * track.
     */
    public AudioTrack getLocalAudioTrack()
    {

        if(localStream != null)
        {
            return localStream.audioTracks.get(0);
        }
        return null;
    }

    public void logStreams()
    {
        if(localStream != null)
        {
            Logger.i(getClass().getName(), localStream.toString());
        }
        if(pcObserver.remoteStream != null)
        {
            Logger.i(getClass().getName(), pcObserver.remoteStream.toString());

        }
    }

    /**
     * Detaches the kept localVideoTrack without disposing it, so addLocalVideo can put the same
     * track back.
     */
    public void removeLocalVideo()
    {
        if(localStream != null && localVideoTrack != null)
        {
            if (localStream.videoTracks.isEmpty() == false)
            {
                localStream.removeTrack(localVideoTrack);
            }
            else
            {
                Logger.i(getClass().getName(), "video tracks empty");
            }
        }
        else
        {
            Logger.i(getClass().getName(), "local track null");
        }
    }

    /**
     * Re-adds the kept track only when the stream has no video tracks, so repeated calls do not
     * add it twice.
     */
    public void addLocalVideo()
    {
        if(localStream != null && localVideoTrack != null)
        {
            if (localStream.videoTracks.isEmpty() == true)
            {
                localStream.addTrack(localVideoTrack);
            }
        }
    }

    public void addRemoteVideoTrack()
    {
        if(pcObserver != null && pcObserver.remoteStream != null)
        {
            Logger.i(getClass().getName(), pcObserver.remoteStream.toString());
            Logger.i(getClass().getName(), localStream.toString());
        }
    }

    /**
     * Creates the connection on first use before building the observer against it; the offer uses
     * the same constraints as answers and is delivered on the main thread.
     */
    public void createOffer(final IWebRTCCompletion listener)
    {
        if(peerConnection ==null)
        {
            this.createPeerConnectionInternal();
        }
        SDPObserver localOfferObserver = new SDPObserver(peerConnection) {
            @Override
            public void onSuccess(final SessionDescription sdp) {
                Looper myLooper = Looper.getMainLooper();
                Handler mainThreadHandler = new Handler(myLooper);
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d(getClass().getName(), "localOffer created");

                        listener.onSuccess(sdp);
                    }
                });
            }

            @Override
            protected void onFailure(Error e) {
                Logger.d(getClass().getName(), "localOffer: Error: " + e.getLocalizedMessage());

                listener.onFailure(e);
            }
        };
        peerConnection.createOffer(localOfferObserver, appcon.getAnswerCons());
    }
    /**
     * Applies the peer's answer on the executor and drains cached candidates once it is set. The
     * listener hears only failures. Requires a connection from an earlier createOffer.
     */
    public void remoteAnswerReceived(SessionDescription remoteOffer, final IWebRTCCompletion listener)
    {

             SDPObserver remoteSDPObserver = new SDPObserver(peerConnection) {
                @Override
                public void onSuccess(SessionDescription description
                ) {
                    executor.execute(new Runnable()
                    {
                        @Override
                        public void run() {
                            Logger.d(getClass().getName(), "remoteOfferReceived: Offer is set");

                            drainCandidates();
                        }
                    });
                }

                @Override
                protected void onFailure(Error e) {
                    Logger.d(getClass().getName(), "remoteOfferReceived: Error: " + e.getLocalizedMessage());
                    listener.onFailure(e);
                }
            };


            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger.d(getClass().getName(), "remoteOfferReceived: Setting Remote SDP");
                    peerConnection.setRemoteDescription(remoteSDPObserver, remoteOffer);

                }
            });
    }

    public MediaStream getLocalStream() {
        return localStream;
    }
    /**
     * Returns null while there is no local stream, even if a track is still held.
     */
    public VideoTrack getLocalVideoTrack()
    {
        if(this.localStream != null)
        {
            return this.localVideoTrack ;
        }
        return null;
    }

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }
}
