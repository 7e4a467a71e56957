/*
 * Sets each newly created session description as the local one and then reports it. A create
 * success stores the SDP and passes it to setLocalDescription with this same observer, whose set
 * success hands the stored SDP to onSuccess. A create or set failure is wrapped in an Error and
 * passed to onFailure.
 */
package com.evmeria.hah.apprtc;

import com.evmeria.hah.utils.Logger;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Sets a created SDP as the local description and reports the result.
 */
abstract class SDPObserver implements SdpObserver {
    PeerConnection pc;
    SessionDescription localSDP = null;

    SDPObserver(PeerConnection pc) {
        this.pc = pc;
    }

    @Override
    public void onCreateSuccess(final SessionDescription origSdp) {
        localSDP = origSdp;
        Logger.d( getClass().getName(),  "SDP created, set as local:" + origSdp.type + "\n" + origSdp.description);

        pc.setLocalDescription(this, origSdp);
    }

    @Override
    public void onSetSuccess() {
        onSuccess(localSDP);
    }

    @Override
    public void onCreateFailure(final String error) {
        onFailure(new Error("SDP Create failure: " + error));
    }

    @Override
    public void onSetFailure(final String error) {
        onFailure(new Error("SDP Set failure: " + error));
    }

    abstract void onSuccess(SessionDescription sdp);
    abstract void onFailure(Error error);
}
