package com.evmeria.hah.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.fragments.DrReportFragment;
import com.evmeria.hah.fragments.FollowupFragment;
import com.evmeria.hah.fragments.MyAppointmentsFragment;
import com.evmeria.hah.fragments.MyHealthNewFragment;
import com.evmeria.hah.fragments.ReferFriendFragment;
import com.evmeria.hah.video_calling.zoom.ZoomCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** J47 push notifications: each message type shows its notification, keeps its state and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest extends ServerTest {

    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void signedIn() throws InterruptedException {
        tinydb.putString("token", "seed-token-sara");
        // The user has been in the app before any push arrives.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(HAHMainActivity.class, nextStartedActivity()).setup();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    @Test
    public void clinicMessagesOpenTheScreenTheyName() {
        Object[][] pushes = {
                {"follow_up_id", "12", "How are you feeling today?", FollowupFragment.class},
                {"consult_id", "501", "Your doctor's report is ready", DrReportFragment.class},
                {"mp_message_id", "m1", "Track your health", MyHealthNewFragment.class},
                {"mp_deep_link", "refer", "Invite a friend", ReferFriendFragment.class},
                {"appointment_id", "77", "Your appointment starts in 15 minutes", MyAppointmentsFragment.class},
        };
        for (Object[] push : pushes) {
            manager.cancelAll();
            deliver((String) push[0], (String) push[1], "message", (String) push[2], "screen", "myhealth");
            Notification shown = notifications.getAllNotifications().get(0);
            assertEquals(push[2], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertNotNull(manager.getNotificationChannel(shown.getChannelId()));

            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(HAHMainActivity.class.getName(), open.getComponent().getClassName());
            assertTrue(open.getBooleanExtra("is_from_push", false));
            long t0 = System.currentTimeMillis();
            HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class, open).setup().get();
            System.out.println("TIMING " + push[0] + " " + (System.currentTimeMillis() - t0));
            assertTrue(((Class<?>) push[3]).isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fragment)));
        }
        assertEquals("refer", tinydb.getString("mp_deep_link"));
    }

    @Test
    public void aPushKeepsTheTokenItCarriesAndASignupPromptNeedsNoAccount() {
        deliver("token", "push-token-1", "message", "Welcome back");
        assertEquals("push-token-1", tinydb.getString("token"));

        manager.cancelAll();
        deliver("mp_message_id", "m2", "screen", "signup", "mp_message", "Create your account");
        assertEquals(1, notifications.size());
        tinydb.putString("token", "");
        deliver("mp_message_id", "m3", "screen", "signup", "mp_message", "Create your account");
        assertEquals(1, notifications.size());
    }

    @Test
    public void aCallbackRingsOnTheCallScreenUntilMissed() {
        String bio = "{\"first_name\":\"Omar\",\"last_name\":\"Nasser\"}";
        deliver("isCallback", "true", "consult_id", "901", "doctor_id", "31", "user_id", "101",
                "doctor_bio", bio, "token", "push-token-2");
        Notification ringing = notifications.getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK);
        assertEquals("Incoming call from Dr. Omar Nasser", ringing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Notification.CATEGORY_CALL, ringing.category);
        assertNotNull(manager.getNotificationChannel(ringing.getChannelId()));
        Intent call = shadowOf(ringing.fullScreenIntent).getSavedIntent();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("901", call.getStringExtra("consult_id"));
        assertEquals("31", call.getStringExtra("doctor_vidid"));
        assertEquals("901", tinydb.getString("consult_id"));
        assertEquals("push-token-2", tinydb.getString("token"));
        assertTrue(tinydb.getString("login_response").contains("push-token-2"));

        deliver("isCallback", "true", "consult_id", "902", "channel", "zoom", "zoom_token", "zt", "room_name", "room-902");
        call = shadowOf(notifications.getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK).fullScreenIntent).getSavedIntent();
        assertEquals(ZoomCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("room-902", call.getStringExtra("room_name"));

        deliver("missed_call_id", "902");
        assertEquals(null, notifications.getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK));
    }

    /** Hands the service a message as the platform does: an intent carrying the payload as extras. */
    private void deliver(String... payload) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyGcmListenerService.class);
        push.putExtra("from", "1234567890");
        for (int i = 0; i < payload.length; i += 2) {
            push.putExtra(payload[i], payload[i + 1]);
        }
        Robolectric.buildService(MyGcmListenerService.class, push).create().startCommand(0, 1);
    }
}
