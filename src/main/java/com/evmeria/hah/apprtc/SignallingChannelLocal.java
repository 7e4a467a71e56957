/*
 * Variant of SignallingChannel that creates its peer connection as soon as it is constructed, from
 * a freshly built factory and without adding a local media stream. Offers, remote descriptions and
 * closing act on that connection; remote SDP is applied on the inherited executor, and cached ICE
 * candidates are drained once it is set. Closing disposes only the peer connection before
 * reporting closure.
 */
package com.evmeria.hah.apprtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evmeria.hah.utils.Logger;

import java.util.EnumSet;

import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;

public class SignallingChannelLocal extends SignallingChannel
{

    /**
     * Separate from the superclass field of the same name; the methods here read this one.
     */
    private APPRTCConstants appcon;

    public SignallingChannelLocal(Context context, PeerConnectionEvents evetns,
                             VideoRenderer.Callbacks localRender,
                             VideoRenderer.Callbacks remoteRender,
                             EglBase.Context econ)
    {
        // The superclass builds a factory that createPeerConnectionInternal then replaces;
        // pcObserver and the executor come from the superclass, so this must follow super.
        super(context,evetns,localRender, remoteRender,econ);

        this.appcon = new APPRTCConstants();
        this.createPeerConnectionInternal();

    }


    /**
     * No lazy creation: relies on the connection made in the constructor. The offer reaches the
     * listener on the main thread.
     */
    @Override
    public void createOffer(final IWebRTCCompletion listener)
    {
        SDPObserver localOfferObserve= new SDPObserver(peerConnection) {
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

        peerConnection.createOffer(localOfferObserve, appcon.getAnswerCons());

    }


    /**
     * Private, so it does not override the superclass method; the inherited three-argument
     * remoteOfferReceived still calls the superclass version. Unlike that one, it adds no local
     * stream.
     */
    private PeerConnection createPeerConnectionInternal()
    {
        factory = webrtcFactory.createPeerConnectionFactoryInternal(context,this.events,appcon.getPeerParams());
        Logger.d(getClass().getName(), "Create peer connection.");
        Logger.d(getClass().getName(),"EGLContext: " + econ);
        factory.setVideoHwAccelerationOptions(econ, econ);

        PeerConnection.RTCConfiguration rtcConfig = appcon.getConfig();

        peerConnection = factory.createPeerConnection(rtcConfig, appcon.getPeerCons(), pcObserver);
        Logging.enableTracing("logcat:", EnumSet.of(Logging.TraceLevel.TRACE_DEFAULT));

        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);

        Logger.d(getClass().getName(), "Creating capturer using camera2 API.");


        executor.execute(new Runnable() {
            @Override
            public void run() {
                events.updateVideos();
            }
        });
        Logger.d(getClass().getName(), "Peer connection created.");
        return peerConnection;
    }


    /**
     * Overloads rather than overrides the three-argument version: it only sets the remote
     * description and drains candidates, creating no answer, and the listener hears only failures.
     */
    public void remoteOfferReceived(SessionDescription remoteOffer, final IWebRTCCompletion listener) {

            final SDPObserver remoteSDPObserver = new SDPObserver(peerConnection) {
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


    /**
     * Leaves the capturer and audio source alone; nulling peerConnection makes a second call skip
     * disposal but still notify closure.
     */
    @Override
    public void closeInternal()
    {
        Logger.d(getClass().getName(), "Closing peer connection.");

        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }

        Logger.d(getClass().getName(), "Closing peer connection done.");

        events.onPeerConnectionClosed();
    }

}
