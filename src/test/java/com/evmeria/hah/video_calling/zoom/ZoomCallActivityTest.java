/*
 * Runs ZoomCallActivity under Robolectric against the stub server and the ZoomVideoSDK. The first
 * test walks the whole path from the main screen using the MainScreenTest helpers; the others
 * launch the screen directly with accepted() extras and the push flags. doctorJoins waits for the
 * ROOM_JOINED state and then adds a remote user through ZoomVideoSDKImpl. events() copies the
 * server's event log for polling. controller keeps the last launched screen so that @After can
 * destroy it, leave the session and clear ZoomClass before the next test starts.
 */
package com.evmeria.hah.video_calling.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.dialog.ErrorDialog;
import com.evmeria.hah.fragments.CallQualityFragment;
import com.evmeria.hah.fragments.CallbackFragment;
import com.evmeria.hah.fragments.MainScreenTest;
import com.evmeria.hah.fragments.QueueFragment;
import com.evmeria.hah.fragments.ReadBioFragment;
import com.evmeria.hah.fragments.WaitingRoomFragment;
import com.evmeria.hah.gcm.MyGcmListenerService;
import com.evmeria.hah.gcm.MyGcmListenerServiceTest;
import com.evmeria.hah.network.WAppRTCClient;
import com.evmeria.hah.video_calling.EngineState;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import java.util.Map;

import stubserver.CallEndpoints;
import stubserver.ServerData;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKImpl;
import us.zoom.sdk.ZoomVideoSDKUser;

/** The consult call on the Zoom engine, from home and as the incoming-call push opens it. */
@RunWith(RobolectricTestRunner.class)
public class ZoomCallActivityTest extends MainScreenTest {

    /** NEW_TASK|CLEAR_TOP|NO_ANIMATION|CLEAR_TASK, as MyGcmListenerService sets them. */
    private static final int PUSH_FLAGS = 335642624;

    /**
     * Set only by launch(); the queue screen in the first test has its own controller and is
     * destroyed there.
     */
    private ActivityController<ZoomCallActivity> controller;

    @Before
    public void signedIn() {
        // A WAMP client left by another test class would hold the app's one connection.
        WAppRTCClient.getInstance().dispose();
        tinydb.putString("token", "seed-token-sara");
        // Bluetooth is granted for every test, while the camera and microphone are granted only by
        // accepted().
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void endCall() {
        if (controller != null) {
            // The screen is destroyed before the session is left, so it does not react to the
            // leave.
            controller.pause().stop().destroy();
        }
        ZoomVideoSDK.getInstance().leaveSession(false);
        // Running the main looper's pending work makes the leave's callbacks finish before
        // ZoomClass is cleared, and the second idle does the same for the clear.
        shadowOf(Looper.getMainLooper()).idle();
        ZoomClass.INSTANCE.clearInstance();
        shadowOf(Looper.getMainLooper()).idle();
        // A static the Zoom call screen sets once a doctor takes the consult and nothing resets
        // (while set, other pushes show no notification).
        CallActivity.QUEUE_STATE = "not_in_queue";
    }

    @Test
    public void aZoomUserIsQueuedAndRungIntoTheConsultsSessionWhereTheMicrophoneTurnsOnAndOffUntilSheHangsUp() throws Exception {
        // The server serves Sara on Zoom: its pre-call answer names Zoom as the current channel.
        ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("channel", "zoom");
        // The MainScreenTest helpers take the member from home through the consult request to the
        // microphone check.
        openMain();
        seeADoctorNow();
        checkCameraAndMicrophone();
        // From the microphone check a Zoom user joins the queue, which opens the Zoom call screen.
        Intent queued = callScreenOpened();
        // The queue opens the Zoom screen because the server names zoom as the member's channel.
        assertEquals(ZoomCallActivity.class.getName(), queued.getComponent().getClassName());
        JsonObject consult = ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("consults").get(0).getAsJsonObject();
        // The server records the new consult's channel as zoom.
        assertEquals("zoom", consult.get("channel_name").getAsString());
        ActivityController<ZoomCallActivity> queue = Robolectric.buildActivity(ZoomCallActivity.class, queued).setup();
        assertTrue(shown(queue.get()) instanceof QueueFragment);

        // The doctor takes the consult and rings the patient, who accepts on the ringing call screen.
        Map<String, String> push = CallEndpoints.takeNextPatient();
        assertTrue(runUntil(() -> shown(queue.get()) instanceof WaitingRoomFragment));
        // While waiting she can read the doctor's bio.
        shown(queue.get()).getView().findViewById(R.id.readbio).performClick();
        assertTrue(runUntil(() -> shown(queue.get()) instanceof ReadBioFragment));
        // The ringing call screen clears the task it opens in.
        queue.pause().stop().destroy();
        // The static deliver from MyGcmListenerServiceTest gives the service this payload the way
        // the platform would.
        MyGcmListenerServiceTest.deliver(app, push);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent ringing = shadowOf(shadowOf(notifications).getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK)
                .fullScreenIntent).getSavedIntent();
        // Reusing the notification intent's own flags lets isCallback see the push flags.
        ZoomCallActivity call = launch(ringing, ringing.getFlags());
        // The screen also has to have a view, because the accept click goes through a view inside
        // it.
        assertTrue(runUntil(() -> shown(call) instanceof CallbackFragment && shown(call).getView() != null));
        shown(call).getView().findViewById(R.id.btn_callback_accept).performClick();

        // In the consult's session the doctor's joining turns the patient's microphone on; she can
        // turn it off and on again.
        doctorJoins(call);
        // The session user name is the user id, an underscore and the consult id, for example
        // 101_4001 for consult 4001.
        assertEquals("101_" + consult.get("id").getAsString(), mySelf().getUserName());
        assertFalse(mySelf().getAudioStatus().isMuted());
        // Each click flips the mute state, so two clicks return it to unmuted.
        call.mBinding.buttonCallToggleMic.performClick();
        assertTrue(mySelf().getAudioStatus().isMuted());
        call.mBinding.buttonCallToggleMic.performClick();
        assertFalse(mySelf().getAudioStatus().isMuted());
        // The call screen turned her camera on after the join; its button turns it off.
        assertTrue(mySelf().getVideoStatus().isOn());
        call.mBinding.buttonCallSwitchCamera.performClick();
        assertFalse(mySelf().getVideoStatus().isOn());

        // Her hanging up ends the consult on the server.
        call.mBinding.buttonCallDisconnect.performClick();
        // consult is the live object inside ServerData, so polling it sees ended_at as soon as the
        // server writes it.
        assertTrue(runUntil(() -> consult.get("ended_at").isJsonPrimitive()));
        assertTrue(consult.get("started_at").isJsonPrimitive());
    }

    @Test
    public void theDoctorWhoJoinsTheSessionIsShownAndHisLeavingOpensTheRating() throws Exception {
        ZoomCallActivity call = launch(accepted(), PUSH_FLAGS);
        ZoomVideoSDKUser doctor = doctorJoins(call);
        // The session is the consult's, fetched from the server, and the patient is named after it.
        assertEquals("101_4001", ZoomVideoSDK.getInstance().getSession().getMySelf().getUserName());
        // The remote view is bound to the doctor; the SDK's string id is compared with the view's
        // numeric one as text.
        assertEquals(doctor.getUserID(), String.valueOf(call.mBinding.remoteVideoView.getUserId()));
        assertEquals(View.VISIBLE, call.mBinding.timer.getVisibility());
        assertEquals(View.VISIBLE, call.mBinding.buttonCallToggleMic.getVisibility());
        assertEquals(View.GONE, call.mBinding.llPhoneFallback.getVisibility());
        // The join events are logged after the server answers, so the doctor's event is polled
        // for; the patient's event is already there by then.
        assertTrue(runUntil(() -> events().contains("4001 EVENT_DOCTOR_JOINED_CALLBACK")));
        assertTrue(events().contains("4001 EVENT_PATIENT_JOINED_CALLBACK"));

        // The SDK reports that the doctor left, as it would for a real remote user.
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
        // The session has already been left by the time the leave event is logged.
        assertFalse(ZoomVideoSDK.getInstance().isInSession());
        assertTrue(call.getSupportFragmentManager()
                .findFragmentById(R.id.call_fragment_container) instanceof CallQualityFragment);
    }

    @Test
    public void aPushTokenIsUsedAsItIsAndARefusedJoinEndsTheCall() throws Exception {
        // With a token and room in the extras the screen uses them without fetching its own, and
        // the SDK refuses the join made with this token.
        ZoomCallActivity call = launch(accepted().putExtra("zoom_token", "push-token")
                .putExtra("room_name", "room_name_push"), PUSH_FLAGS);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals("push-token", ZoomClass.INSTANCE.getZoomTokenResponse().getResponse().getToken());
        // The refused join leaves the engine in FAILURE, and the screen shows the generic error
        // dialog.
        assertEquals(EngineState.FAILURE, ZoomClass.INSTANCE.getCurrentState());
        assertEquals(call.env.appGenericError,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());

        // Dismissing the error dialog is what closes the call screen.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(runUntil(call::isFinishing));
    }

    @Test
    public void onlyTheNotificationFlagsMakeACallback() throws Exception {
        // The same flags plus 0x00400000 are accepted too.
        assertTrue(launch(accepted(), PUSH_FLAGS | 0x00400000).isCallback());
        // The first screen is destroyed here, because the next launch replaces controller and
        // @After tears down only the last one.
        controller.pause().stop().destroy();

        // Only NEW_TASK is not the push's set of flags, so the screen treats the launch as not a
        // callback, finishes and sends the user to the splash screen.
        ZoomCallActivity other = launch(accepted(), Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(other.isCallback());
        assertTrue(other.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    /** Once the patient is in the session, the doctor's app joins it and the call screen shows him. */
    private ZoomVideoSDKUser doctorJoins(ZoomCallActivity call) throws InterruptedException {
        // Waiting for ROOM_JOINED first makes the one-second clock advance below cover the
        // camera's delayed start.
        assertTrue(runUntil(() -> ZoomClass.INSTANCE.getCurrentState() == EngineState.ROOM_JOINED));
        // The call screen turns the patient's camera on half a second after the join.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ZoomVideoSDKUser doctor = sdk().remoteUserJoin("Dr Amal Haddad");
        // The view's user id stays 0 until the screen binds it to the doctor who joined.
        assertTrue(runUntil(() -> call.mBinding.remoteVideoView.getUserId() != 0));
        return doctor;
    }

    /**
     * The cast gives access to remoteUserJoin and remoteUserLeave, which this class calls only on
     * ZoomVideoSDKImpl.
     */
    private static ZoomVideoSDKImpl sdk() {
        return (ZoomVideoSDKImpl) ZoomVideoSDK.getInstance();
    }

    private static ZoomVideoSDKUser mySelf() {
        return ZoomVideoSDK.getInstance().getSession().getMySelf();
    }

    private static Fragment shown(ZoomCallActivity call) {
        return call.getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
    }

    /** The server's event log, each entry as "consult_id event". */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // The log is copied under ServerData.lock(), so callers poll a snapshot instead of the
        // live array.
        synchronized (ServerData.lock()) {
            if (ServerData.data().has("event_log")) {
                for (JsonElement event : ServerData.data().getAsJsonArray("event_log")) {
                    // consult_id is added through JsonElement.toString(), so a numeric id reads
                    // 4001, while a string id would keep its quotes and fail the checks.
                    events.add(event.getAsJsonObject().get("consult_id") + " " + event.getAsJsonObject().get("event").getAsString());
                }
            }
        }
        return events;
    }

    /**
     * The extras of the push's accept action (MyGcmListenerService) for Sara's consult 4001, with
     * the camera and microphone allowed.
     */
    private Intent accepted() {
        // User 101 and consult 4001 are stored where the screen reads them, which gives the
        // session name 101_4001.
        tinydb.putString("user_info", "{\"id\":101}");
        tinydb.putString("consult_id", "4001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // is_callback is passed as the string "true", and the action says the patient has already
        // accepted.
        return new Intent(app, ZoomCallActivity.class).putExtra("is_callback", "true")
                .putExtra("consult_id", "4001").putExtra("doctor_vidid", "7").putExtra("user_id", "101")
                .putExtra("action", "accept");
    }

    private ZoomCallActivity launch(Intent intent, int flags) {
        // setFlags replaces every flag already on the intent, so the caller's flags decide whether
        // the launch counts as a callback.
        controller = Robolectric.buildActivity(ZoomCallActivity.class, intent.setFlags(flags)).setup();
        return controller.get();
    }
}
