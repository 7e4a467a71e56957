/*
 * Drives the app's message service under Robolectric by building the same intents the platform
 * sends for a message or a new token. Each test then checks the notification the service posts,
 * what it stores in tinydb, and the screen its tap or full-screen intent opens. The @Before method
 * signs the member in and runs the splash and main screens, so every push reaches a user who has
 * already used the app. The shared NotificationManager and its shadow are read after each
 * delivery, and tests call cancelAll first whenever they read index 0. The static deliver(Context,
 * Map) is also used by other test classes.
 */
package com.evmeria.hah.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.LoginActivity;
import com.evmeria.hah.activities.LoginActivityTest;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.fragments.CallbackFragment;
import com.evmeria.hah.fragments.DrReportFragment;
import com.evmeria.hah.fragments.FollowupFragment;
import com.evmeria.hah.fragments.MyAppointmentsFragment;
import com.evmeria.hah.fragments.MyHealthNewFragment;
import com.evmeria.hah.fragments.ReferFriendFragment;
import com.evmeria.hah.video_calling.zoom.ZoomCallActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import stubserver.ServerData;

/** Push notifications: each message type shows its notification, keeps its state and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest extends ServerTest {

    /**
     * The real manager is used to cancel notifications and look up channels; the shadow beside it
     * lists what the service posted.
     */
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void signedIn() throws InterruptedException {
        // A stored token marks the member as signed in before any screen starts.
        tinydb.putString("token", "seed-token-sara");
        // The user has been in the app before any push arrives.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The main screen is built from the intent the splash screen started, so it opens the way
        // a real launch reaches it.
        Robolectric.buildActivity(HAHMainActivity.class, nextStartedActivity()).setup();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    @Test
    public void clinicMessagesOpenTheScreenTheyName() {
        // Each row holds the fragment class expected after the tap, then key/value pairs; the last
        // value is always the text the notification must show.
        Object[][] pushes = {
                {MyAppointmentsFragment.class, "appointment_id", "77", "message", "Your appointment starts in 15 minutes"},
                {FollowupFragment.class, "follow_up_id", "12", "message", "How are you feeling today?"},
                {DrReportFragment.class, "consult_id", "501", "message", "Your doctor's report is ready"},
                {MyHealthNewFragment.class, "mp_message_id", "m1", "screen", "myhealth", "mp_message", "Track your health"},
                {ReferFriendFragment.class, "mp_deep_link", "refer", "message", "Invite a friend"},
        };
        for (Object[] push : pushes) {
            // Clearing first makes the post from this row the only entry, so get(0) is its
            // notification.
            manager.cancelAll();
            // Slot 0 holds the expected class and is dropped; the rest is copied into a String[],
            // e.g. the first row becomes {"appointment_id","77","message","Your appointment starts
            // in 15 minutes"}.
            deliver(Arrays.copyOfRange(push, 1, push.length, String[].class));
            Notification shown = notifications.getAllNotifications().get(0);
            assertEquals(push[push.length - 1], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The notification must name a channel that exists, or it would not be shown on
            // Android 8 and later.
            assertNotNull(manager.getNotificationChannel(shown.getChannelId()));

            // Every clinic message opens the main screen flagged with is_from_push, and that
            // screen chooses the fragment.
            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(HAHMainActivity.class.getName(), open.getComponent().getClassName());
            assertTrue(open.getBooleanExtra("is_from_push", false));
            HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class, open).setup().get();
            // The main screen built from the tap intent must show this row's fragment in
            // R.id.fragment.
            assertTrue(((Class<?>) push[0]).isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fragment)));
        }
        // The deep link from the last row stays stored after its notification is cancelled.
        assertEquals("refer", tinydb.getString("mp_deep_link"));
        // Home keeps its list's unread consult (4001), and the report's push adds 501.
        assertEquals(Set.of("4001", "501"), new HashSet<>(tinydb.getListString("unread_reports")));

        // A CleverTap campaign is drawn by its SDK from the payload's title and message.
        manager.cancelAll();
        deliver("wzrk_pn", "true", "nt", "Flu season", "nm", "Book your flu shot today");
        Notification campaign = notifications.getAllNotifications().get(0);
        assertEquals("Flu season", campaign.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Book your flu shot today", campaign.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(manager.getNotificationChannel(campaign.getChannelId()));
        // Unlike the clinic messages, a campaign tap opens the splash screen rather than the main
        // screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(campaign.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPushKeepsTheTokenItCarriesAndASignupPromptNeedsNoAccount() {
        // A token inside an ordinary message replaces the stored one.
        deliver("token", "push-token-1", "message", "Welcome back");
        assertEquals("push-token-1", tinydb.getString("token"));

        manager.cancelAll();
        deliver("mp_message_id", "m2", "screen", "signup", "mp_message", "Create your account");
        // The signup prompt is shown to a signed-in member.
        assertEquals(1, notifications.size());
        // An empty token stands for a user with no account.
        tinydb.putString("token", "");
        deliver("mp_message_id", "m3", "screen", "signup", "mp_message", "Create your account");
        // The count stays at one, not two, after the second signup prompt arrives with no account.
        assertEquals(1, notifications.size());
    }

    @Test
    public void aCallbackRingsOnTheCallScreenUntilDeclinedOrMissed() throws InterruptedException {
        // The doctor's bio arrives as a JSON string, and the ringing title is built from its first
        // and last names.
        String bio = "{\"first_name\":\"Omar\",\"last_name\":\"Nasser\"}";
        deliver("isCallback", "true", "consult_id", "901", "doctor_id", "31", "user_id", "101",
                "doctor_bio", bio, "token", "push-token-2");
        Notification ringing = notifications.getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK);
        assertEquals("Incoming call from Dr. Omar Nasser", ringing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Notification.CATEGORY_CALL, ringing.category);
        assertNotNull(manager.getNotificationChannel(ringing.getChannelId()));
        // A callback rings through the full-screen intent rather than waiting for a tap.
        Intent call = shadowOf(ringing.fullScreenIntent).getSavedIntent();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("901", call.getStringExtra("consult_id"));
        // The push's doctor_id reaches the call screen as doctor_vidid.
        assertEquals("31", call.getStringExtra("doctor_vidid"));
        assertEquals("901", tinydb.getString("consult_id"));
        assertEquals("push-token-2", tinydb.getString("token"));
        // The stored login response is rewritten so that it carries the token the callback
        // brought.
        assertTrue(tinydb.getString("login_response").contains("push-token-2"));

        // The stored token is put back because the first callback replaced it and this one carries
        // none.
        tinydb.putString("token", "seed-token-sara");
        // The zoom channel sends the full-screen intent to ZoomCallActivity and forwards the room
        // name.
        deliver("isCallback", "true", "consult_id", "902", "doctor_id", "31", "user_id", "101", "doctor_bio", bio,
                "channel", "zoom", "zoom_token", "zt", "room_name", "room-902");
        call = shadowOf(notifications.getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK).fullScreenIntent).getSavedIntent();
        assertEquals(ZoomCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("room-902", call.getStringExtra("room_name"));
        // The call screen rings; declining it tells the server.
        ZoomCallActivity screen = Robolectric.buildActivity(ZoomCallActivity.class, call).setup().get();
        // A one-element array lets the lambda keep the fragment it finds, since a lambda can only
        // capture effectively final locals.
        Fragment[] ringer = new Fragment[1];
        // The ringer fragment appears only after the screen's setup has run, so the lookup is
        // retried until it returns a CallbackFragment.
        assertTrue(runUntil(() -> (ringer[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CallbackFragment).findFirst().orElse(null)) != null));
        ringer[0].getView().findViewById(R.id.btn_callback_reject).performClick();
        assertTrue(runUntil(screen::isFinishing));
        // The screen closes as it sends the decline; the server has it once its answer is in.
        assertTrue(runUntil(() -> ServerData.data().has("declined_callbacks")));
        // The decline is recorded with the consult id as a number, 902, taken from the second
        // callback.
        assertEquals(902, ServerData.data().getAsJsonArray("declined_callbacks").get(0).getAsJsonObject().get("consult_id").getAsInt());

        // A missed-call push for the same consult removes the ringing notification, so the lookup
        // by its id returns null.
        deliver("missed_call_id", "902");
        assertEquals(null, notifications.getNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK));
    }

    @Test
    public void thePushTokenReachesTheServerWhenItChangesAndAfterALogin() throws Exception {
        newToken("fcm-token-1");
        // User 101 is the seeded member, and the new token is expected to be that member's only
        // token.
        assertTrue(runUntil(() -> ServerData.pushTokens(101).equals(List.of("fcm-token-1"))));

        // A token that changes while no one is signed in waits for the next login.
        shadowOf(app).clearNextStartedActivities();
        HAHMainActivity.logoutUser(app, false, null);
        // This token arrives while no one is signed in.
        newToken("fcm-token-2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStartedActivity()).setup().get();
        Robolectric.buildActivity(HAHMainActivity.class, LoginActivityTest.logIn(login, "sara.member@example.com", "Livedoc#2024")).setup();
        // contains rather than equals, so any other tokens the server keeps for user 101 do not
        // matter.
        assertTrue(runUntil(() -> ServerData.pushTokens(101).contains("fcm-token-2")));
    }

    /** Hands the service a new token as the platform does. */
    private void newToken(String token) {
        // The explicit class sends the token intent to this service, and the new token travels in
        // the "token" extra.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClass(app, MyGcmListenerService.class);
        // startCommand runs the service's handling on the test thread, so its effects can be
        // checked as soon as the call returns.
        Robolectric.buildService(MyGcmListenerService.class, intent.putExtra("token", token)).create().startCommand(0, 1);
    }

    /**
     * The arguments alternate key and value; an odd count runs past the array end, and a repeated
     * key keeps its last value.
     */
    private void deliver(String... payload) {
        // LinkedHashMap keeps the payload's keys in the order they were given.
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < payload.length; i += 2) {
            data.put(payload[i], payload[i + 1]);
        }
        deliver(app, data);
    }

    /** Hands the service a message as the platform does: an intent carrying the payload as extras. */
    public static void deliver(Context context, Map<String, String> payload) {
        // The action is the one FirebaseMessagingService receives messages on, and the explicit
        // class sends it only to this service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(context, MyGcmListenerService.class);
        push.putExtra("from", "1234567890");
        // Each entry becomes a String extra, the form in which the service reads the message data.
        payload.forEach(push::putExtra);
        // create() is called before startCommand, as on a device, so the service is set up before
        // the message reaches it.
        Robolectric.buildService(MyGcmListenerService.class, push).create().startCommand(0, 1);
    }
}
