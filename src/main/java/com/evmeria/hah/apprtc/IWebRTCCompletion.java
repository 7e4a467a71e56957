/*
 * Receives either a completed session description or the error that stopped it.
 */
package com.evmeria.hah.apprtc;

import org.webrtc.SessionDescription;

public interface IWebRTCCompletion {
    void onSuccess(SessionDescription sdp);
    void onFailure(Error error);
}
