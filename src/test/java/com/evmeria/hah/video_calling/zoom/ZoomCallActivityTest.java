package com.evmeria.hah.video_calling.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.dialog.ErrorDialog;
import com.evmeria.hah.objects.zoom.ZoomTokenResponse;
import com.evmeria.hah.video_calling.EngineState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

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
        ZoomClass.INSTANCE.clearInstance();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAcceptedCallFetchesItsTokenAndTheRefusedJoinEndsTheCall() throws Exception {
        ZoomCallActivity call = launch(accepted(), PUSH_FLAGS);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        ZoomTokenResponse.Response session = ZoomClass.INSTANCE.getZoomTokenResponse().getResponse();
        assertEquals("room_name_4001", session.getRoomName());
        assertEquals("101", session.getUserIdentity());
        assertEquals(3, session.getToken().split("\\.").length);
        assertEquals(EngineState.FAILURE, ZoomClass.INSTANCE.getCurrentState());
        assertEquals(call.env.appGenericError,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());

        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(runUntil(call::isFinishing));
    }

    @Test
    public void aTokenThatCameWithThePushIsUsedAsItIs() throws Exception {
        launch(accepted().putExtra("zoom_token", "push-token").putExtra("room_name", "room_name_push"), PUSH_FLAGS);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals("push-token", ZoomClass.INSTANCE.getZoomTokenResponse().getResponse().getToken());
        assertEquals("room_name_push", ZoomClass.INSTANCE.getZoomTokenResponse().getResponse().getRoomName());
    }

    @Test
    public void sessionEventsOfACallbackGoToTheEventLog() throws Exception {
        launch(accepted(), PUSH_FLAGS);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        // The SDK reports that the patient left the session.
        ZoomClass.INSTANCE.onSessionLeave();
        assertTrue(runUntil(() -> ServerData.data().has("event_log")));
        JsonArray log = ServerData.data().getAsJsonArray("event_log");
        assertEquals(1, log.size());
        JsonObject event = log.get(0).getAsJsonObject();
        assertEquals("EVENT_PATIENT_LEFT_CALLBACK", event.get("event").getAsString());
        assertEquals(4001, event.get("consult_id").getAsLong());
        assertEquals(101, event.get("user_id").getAsLong());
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
