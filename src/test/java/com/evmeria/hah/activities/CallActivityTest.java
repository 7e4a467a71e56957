package com.evmeria.hah.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.fragments.CallQualityFragment;
import com.evmeria.hah.fragments.CallbackFragment;
import com.evmeria.hah.fragments.ConnectionCheckFragmentV3;
import com.evmeria.hah.fragments.MainScreenTest;
import com.evmeria.hah.fragments.QueueFragment;
import com.evmeria.hah.fragments.ThankYouFragment;
import com.evmeria.hah.network.WAppRTCClient;
import com.evmeria.hah.services.CallService;
import com.evmeria.hah.utils.Vals;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.CallEndpoints;
import stubserver.ServerData;

/**
 * The queue and the WebRTC call, callbacks, the rating. The stand-in server's WAMP router
 * and its doctor (stubserver.CallEndpoints) are the other side of the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallActivityTest extends MainScreenTest {

    /** NEW_TASK|CLEAR_TOP|NO_ANIMATION|CLEAR_TASK, as MyGcmListenerService sets them. */
    private static final int PUSH_FLAGS = 335642624;

    private ActivityController<CallActivity> controller;

    @Before
    public void signedIn() {
        // A WAMP client left by another test class would hold the app's one connection.
        WAppRTCClient.getInstance().dispose();
        tinydb.putString("token", "seed-token-sara");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // The call screen binds its CallService; Robolectric hands out the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallService.class),
                new CallService().onBind(null));
    }

    @After
    public void endCall() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        WAppRTCClient.getInstance().dispose();
        // The call manager is a static the ended call screen leaves behind.
        Vals.CM = null;
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theQueuedConsultIsTakenByTheDoctorAndTheConnectedCallEndsOnTheRating() throws Exception {
        CallActivity call = connectedCall();
        assertTrue(ServerData.data().getAsJsonArray("connection_logs").get(0).getAsJsonObject()
                .get("log").getAsString().contains("PASS"));
        JsonObject consult = ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("consults").get(0).getAsJsonObject();
        assertEquals(tinydb.getString("consult_id"), consult.get("id").getAsString());
        assertEquals("webrtc", consult.get("channel_name").getAsString());
        assertEquals("Fever since yesterday", consult.getAsJsonObject("pre_data").get("symptoms_description").getAsString());
        assertEquals(12, consult.getAsJsonObject("doctor").get("id").getAsInt());
        assertEquals(call.env.appWaitingDr + "Layla Mansour", call.drname.getText().toString());
        assertTrue(runUntil(() -> call.timer.getText().toString().matches("\\d\\d:\\d\\d")));
        assertEquals(View.GONE, call.findViewById(R.id.call_fragment_container).getVisibility());
        // The engine's front camera sends the video.
        assertNull(dialogWith("Camera Error"));

        CallEndpoints.endCall();
        assertTrue(runUntil(() -> shown(call) instanceof CallQualityFragment));
        assertTrue(consult.get("ended_at").isJsonPrimitive());
    }

    @Test
    public void theDoctorDroppingOutShowsTheDisconnectAlertAndGoesHome() throws Exception {
        CallActivity call = connectedCall();
        CallEndpoints.leaveCall();
        assertTrue(runUntil(() -> dialogWith(call.env.alertCallDisconnected.getDesc()) != null));
        dialogWith(call.env.alertCallDisconnected.getDesc()).dismiss();
        assertTrue(runUntil(call::isFinishing));
        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDoctorCanFallBackToSoundOnlyAndThenToAPhoneCall() throws Exception {
        CallActivity call = connectedCall();
        CallEndpoints.audioFallback(true);
        assertTrue(runUntil(() -> call.findViewById(R.id.ll_audio_only).getVisibility() == View.VISIBLE));
        CallEndpoints.audioFallback(false);
        assertTrue(runUntil(() -> call.findViewById(R.id.ll_audio_only).getVisibility() == View.GONE));

        assertEquals(View.GONE, call.findViewById(R.id.ll_phone_fallback).getVisibility());
        CallEndpoints.fallBackToPhoneCall();
        assertTrue(runUntil(() -> call.findViewById(R.id.ll_phone_fallback).getVisibility() == View.VISIBLE));
        call.findViewById(R.id.btn_call_activity_phone_call_fallback_ok).performClick();
        assertTrue(runUntil(() -> shown(call) instanceof CallQualityFragment));
    }

    @Test
    public void aWaitingPatientAsksForACallbackAndTakesTheDoctorsCall() throws Exception {
        CallActivity queued = queuedCall();
        // The popup comes after the clinic's waiting_time_cbr (5 s in the server's pre-call values).
        String title = queued.env.callbackPopupView.getTitle();
        assertTrue(runUntil(() -> dialogWith(title) != null));
        dialogWith(title).findViewById(R.id.btn_request_callback_popup_yes).performClick();
        assertTrue(runUntil(() -> shown(queued) instanceof ThankYouFragment && shown(queued).getView() != null));
        assertEquals(queued.env.appViewThankYouCallback.get("Desc").getAsString(),
                ((TextView) shown(queued).getView().findViewById(R.id.drreport)).getText().toString());

        // The doctor calls back once the ask has reached it; the user accepts on the push's notification.
        long[] consultId = new long[1];
        assertTrue(runUntil(() -> {
            try {
                consultId[0] = CallEndpoints.callBack();
                return true;
            } catch (IllegalStateException notYetAsked) {
                return false;
            }
        }));
        controller.pause().stop().destroy();
        CallActivity call = launch(new Intent(app, CallActivity.class).putExtra("is_callback", "true")
                .putExtra("consult_id", String.valueOf(consultId[0])).putExtra("doctor_vidid", "12")
                .putExtra("user_id", "101").putExtra("action", "accept").setFlags(PUSH_FLAGS));
        // The callback wakes the screen.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock != null && wakeLock.isHeld());
        assertTrue(runUntil(() -> call.isCallStarted && call.timer.getVisibility() == View.VISIBLE));
        // The call screen asks the router for the doctor who calls.
        assertTrue(runUntil(() -> (call.env.appWaitingDr + "Layla Mansour").equals(call.drname.getText().toString())));
        // The call outlasts the lock's 30 s timeout; then the user leaves the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void anIncomingCallbackRingsAndItsRejectionReachesTheServer() throws Exception {
        tinydb.putString("user_info", "{\"id\":101}");
        CallActivity call = launch(new Intent(app, CallActivity.class).putExtra("is_callback", "true")
                .putExtra("consult_id", "4001").putExtra("doctor_vidid", "7").putExtra("user_id", "101")
                .setFlags(PUSH_FLAGS));
        assertTrue(runUntil(() -> shown(call) instanceof CallbackFragment && shown(call).getView() != null));
        // The ringing screen shows the doctor's short bio; the long one waits behind "read more".
        assertTrue(shown(call).getView().findViewById(R.id.tv_callback_dr_bio_short).isShown());
        assertFalse(shown(call).getView().findViewById(R.id.tv_callback_dr_bio).isShown());
        shown(call).getView().findViewById(R.id.btn_callback_reject).performClick();
        assertTrue(runUntil(call::isFinishing));
        assertTrue(runUntil(() -> ServerData.data().has("declined_callbacks")));
        JsonObject declined = ServerData.data().getAsJsonArray("declined_callbacks").get(0).getAsJsonObject();
        assertEquals(4001, declined.get("consult_id").getAsLong());
    }

    @Test
    public void theRatingIsStoredOnTheConsultAndNoStarsIsRefused() throws Exception {
        openMain();
        tinydb.putString("consult_id", "4001");
        CallActivity call = launch(new Intent(app, CallActivity.class));
        // The router's call-ended event.
        call.showRatingScreen();
        assertTrue(runUntil(() -> shown(call) instanceof CallQualityFragment && shown(call).getView() != null));
        View rating = shown(call).getView();
        ((RatingBar) rating.findViewById(R.id.ratingDoc)).setRating(0);
        rating.findViewById(R.id.nextBtn).performClick();
        assertTrue(runUntil(() -> dialogWith("Please rate from 1 to 5 stars.") != null));
        assertTrue(shown(call) instanceof CallQualityFragment);

        ((RatingBar) rating.findViewById(R.id.ratingDoc)).setRating(5);
        ((RatingBar) rating.findViewById(R.id.ratingCall)).setRating(4);
        rating.findViewById(R.id.nextBtn).performClick();
        assertTrue(runUntil(() -> shown(call) instanceof ThankYouFragment));
        JsonObject consult = ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("consults").get(0).getAsJsonObject();
        assertEquals(4, consult.get("p_call_quality_rating").getAsInt());
        assertEquals(5, consult.get("p_doctor_rating").getAsInt());
    }

    /**
     * The user asks for a doctor from home and passes the checks: the router puts the new consult in
     * the queue, which opens the call screen; the doctor takes it, and the call connects.
     */
    private CallActivity connectedCall() throws Exception {
        CallActivity call = queuedCall();
        CallEndpoints.takeNextPatient();
        assertTrue(runUntil(() -> call.isCallStarted && call.timer.getVisibility() == View.VISIBLE));
        return call;
    }

    /**
     * The user asks for a doctor from home (the intake), passes the device checks and the connection
     * check, whose Next joins the queue; the router's queue opens the call screen.
     */
    private CallActivity queuedCall() throws Exception {
        openMain();
        seeADoctorNow();
        checkCameraAndMicrophone();
        View check = waitFor(ConnectionCheckFragmentV3.class);
        // The loopback connects through the Env's TURN server and moves packets for the test time.
        assertTrue(runUntil(() -> check.findViewById(R.id.success).getVisibility() == View.VISIBLE));
        check.findViewById(R.id.next_success).performClick();

        Intent callScreen = callScreenOpened();
        assertEquals(CallActivity.class.getName(), callScreen.getComponent().getClassName());
        assertTrue(runUntil(() -> !tinydb.getString("consult_id").isEmpty()));
        assertTrue(main.isFinishing());

        CallActivity call = launch(callScreen);
        assertTrue(shown(call) instanceof QueueFragment);
        // The callback button reads the server's words.
        assertEquals("Call me back instead", ((TextView) call.findViewById(R.id.btn_queue_request_callback)).getText().toString());
        return call;
    }

    private CallActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(CallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Fragment shown(CallActivity call) {
        return call.getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
    }

    /** The showing dialog with this text, or null. */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && contains(d.getWindow().getDecorView(), text)) {
                return d;
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
