/*
 * Declares the callbacks a call-handling object must implement. The signatures mix call-state
 * notifications with no arguments, fragment navigation through replaceFragment, WebRTC offer and
 * answer hooks taking org.webrtc SessionDescription values, and getters that expose an EngineType
 * and a SignallingChannel. Implementers must supply every method, including both disconnect
 * overloads.
 */
package com.evmeria.hah.interfaces;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.apprtc.SignallingChannel;
import com.evmeria.hah.objects.SNotification;
import com.evmeria.hah.objects.SystemHealth;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.video_calling.EngineType;

import org.webrtc.SessionDescription;

public interface CallManager {
    void onDoctorBio();

    void pop(boolean firstTime);

    void extendCall();

    void finishCall();

    void doctorIsBack();

    void showRatingScreen();

    void dumpLogs();

    /**
     * Overload of the no-argument disconnect below; implementers must provide both.
     */
    void disconnect(boolean b);

    void removeFrag();

    void audioFallback(boolean audioOnly);

    void acceptCall();

    void rejectCall();

    void iceConnected();

    void iceDisconnected();

    void subscriptionEnded();

    void dcFromRemote();

    void reportErrorr(String error);

    void notif(SNotification notif);

    void callbackMissedCall();

    void callbackIsRinging(boolean b);

    void doctorLeft();

    void doctorShortlyLeft();

    void disconnect();

    void paymentFailure();

    void finishAbandonedCall(String msg);

    void updateVideos();

    void toggleVideo(boolean paused);

    void switchChannel(VideoChannel channel);

    /**
     * Same signature as MyFragmentManager.replaceFragment, so one class implementing both
     * interfaces satisfies them with a single method.
     */
    void replaceFragment(final Fragment fragment, final boolean addToBackStack, final boolean animate);

    void onQueueStateChange(String state);

    void healthChecked(SystemHealth sh);

    void changeTitle(String s);

    void showPoorConnectionAlert();

    void hidePoorConnectionAlert();

    void queueStats(String message);

    EngineType getType();

    void setAnswerWithSessionDescription(SessionDescription sessionDescription);

    /**
     * Differs from setAnswerWithSessionDescription by the extra isConnected flag passed with the
     * description.
     */
    void answerWithSessionDescription(SessionDescription sessionDescription, boolean isConnected);

    void patientSubscribed();

    SignallingChannel getSC();
}
