package com.evmeria.hah.video_calling.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.dialog.ErrorDialog;
import com.evmeria.hah.fragments.CallQualityFragment;
import com.evmeria.hah.video_calling.EngineState;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.ServerData;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKImpl;
import us.zoom.sdk.ZoomVideoSDKUser;

/** J25 the consult call on the Zoom engine, as the incoming-call push opens it. */
@RunWith(RobolectricTestRunner.class)
public class ZoomCallActivityTest extends ServerTest {

    /** NEW_TASK|CLEAR_TOP|NO_ANIMATION|CLEAR_TASK, as MyGcmListenerService sets them. */
    private static final int PUSH_FLAGS = 335642624;

    private ActivityController<ZoomCallActivity> controller;

    @Before
    public void signedInWithAConsult() {
        tinydb.putString("token", "seed-token-sara");
        tinydb.putString("user_info", "{\"id\":101}");
        tinydb.putString("consult_id", "4001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void endCall() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ZoomVideoSDK.getInstance().leaveSession(false);
        shadowOf(Looper.getMainLooper()).idle();
        ZoomClass.INSTANCE.clearInstance();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDoctorWhoJoinsTheSessionIsShownAndHisLeavingOpensTheRating() throws Exception {
        ZoomCallActivity call = launch(accepted(), PUSH_FLAGS);
        ZoomVideoSDKUser doctor = doctorJoins(call);
        // The session is the consult's, fetched from the server, and the patient is named after it.
        assertEquals("101_4001", ZoomVideoSDK.getInstance().getSession().getMySelf().getUserName());
        assertEquals(doctor.getUserID(), String.valueOf(call.mBinding.remoteVideoView.getUserId()));
        assertEquals(View.VISIBLE, call.mBinding.timer.getVisibility());
        assertEquals(View.VISIBLE, call.mBinding.buttonCallToggleMic.getVisibility());
        assertEquals(View.GONE, call.mBinding.llPhoneFallback.getVisibility());
        assertTrue(runUntil(() -> events().contains("4001 EVENT_DOCTOR_JOINED_CALLBACK")));
        assertTrue(events().contains("4001 EVENT_PATIENT_JOINED_CALLBACK"));

        sdk().remoteUserLeave(doctor);
        assertTrue(runUntil(() -> call.getSupportFragmentManager()
                .findFragmentById(R.id.call_fragment_container) instanceof CallQualityFragment));
        assertTrue(runUntil(() -> events().contains("4001 EVENT_DOCTOR_LEFT_CALLBACK")));
    }

    @Test
    public void hangingUpLeavesTheSessionAndOpensTheRating() throws Exception {
        ZoomCallActivity call = launch(accepted(), PUSH_FLAGS);
        doctorJoins(call);
        call.mBinding.buttonCallDisconnect.performClick();
        assertTrue(runUntil(() -> events().contains("4001 EVENT_PATIENT_LEFT_CALLBACK")));
        assertTrue(events().contains("4001 EVENT_PATIENT_LEFT_UI"));
        assertFalse(ZoomVideoSDK.getInstance().isInSession());
        assertTrue(call.getSupportFragmentManager()
                .findFragmentById(R.id.call_fragment_container) instanceof CallQualityFragment);
    }

    @Test
    public void aPushTokenIsUsedAsItIsAndARefusedJoinEndsTheCall() throws Exception {
        ZoomCallActivity call = launch(accepted().putExtra("zoom_token", "push-token")
                .putExtra("room_name", "room_name_push"), PUSH_FLAGS);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals("push-token", ZoomClass.INSTANCE.getZoomTokenResponse().getResponse().getToken());
        assertEquals(EngineState.FAILURE, ZoomClass.INSTANCE.getCurrentState());
        assertEquals(call.env.appGenericError,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());

        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(runUntil(call::isFinishing));
    }

    @Test
    public void onlyTheNotificationFlagsMakeACallback() throws Exception {
        // The same flags plus 0x00400000 are accepted too.
        assertTrue(launch(accepted(), PUSH_FLAGS | 0x00400000).isCallback());
        controller.pause().stop().destroy();

        ZoomCallActivity other = launch(accepted(), Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(other.isCallback());
        assertTrue(other.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    /** Once the patient is in the session, the doctor's app joins it and the call screen shows him. */
    private ZoomVideoSDKUser doctorJoins(ZoomCallActivity call) throws InterruptedException {
        assertTrue(runUntil(() -> ZoomClass.INSTANCE.getCurrentState() == EngineState.ROOM_JOINED));
        // The call screen turns the patient's camera on half a second after the join.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ZoomVideoSDKUser doctor = sdk().remoteUserJoin("Dr Amal Haddad");
        assertTrue(runUntil(() -> call.mBinding.remoteVideoView.getUserId() != 0));
        return doctor;
    }

    private static ZoomVideoSDKImpl sdk() {
        return (ZoomVideoSDKImpl) ZoomVideoSDK.getInstance();
    }

    /** The server's event log, each entry as "consult_id event". */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        if (ServerData.data().has("event_log")) {
            for (JsonElement event : ServerData.data().getAsJsonArray("event_log")) {
                events.add(event.getAsJsonObject().get("consult_id") + " " + event.getAsJsonObject().get("event").getAsString());
            }
        }
        return events;
    }

    /** The extras of the push's accept action (MyGcmListenerService). */
    private Intent accepted() {
        return new Intent(app, ZoomCallActivity.class).putExtra("is_callback", "true")
                .putExtra("consult_id", "4001").putExtra("doctor_vidid", "7").putExtra("user_id", "101")
                .putExtra("action", "accept");
    }

    private ZoomCallActivity launch(Intent intent, int flags) {
        controller = Robolectric.buildActivity(ZoomCallActivity.class, intent.setFlags(flags)).setup();
        return controller.get();
    }
}
