/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens, and turns each data
 * payload into one of four outcomes: a CleverTap-rendered notification, an incoming-call
 * notification that opens a call screen, missed-call cleanup with a local broadcast, or an
 * ordinary notification that opens HAHMainActivity. onMessageReceived copies the payload into a
 * Bundle and routes it. On the ordinary path it fills the instance fields messageShown, screen and
 * intentMain before sendNotification reads them, so those steps must run in that order. Call
 * payloads go through getLoadedIntent, which copies fields into extras and also writes the token,
 * consult id and a serialized LoginResponse into TinyDB and static CallActivity fields. New tokens
 * are cached in TinyDB and posted to the server by registerPushToken once a user token exists.
 */
package com.evmeria.hah.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.DoctorBio;
import com.evmeria.hah.objects.NotificationObject;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.zoom.ZoomCallActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyGcmListenerService extends FirebaseMessagingService {
    /**
     * These three fields are per-instance state written by onMessageReceived and read by
     * sendNotification. screen is assigned only when both mp_message_id and screen are present, so
     * a later message handled by the same instance sees the value left by an earlier one.
     */
    String messageShown = "";
    String screen = "";
    Intent intentMain;

    /**
     * Key names looked up in the data payload map. onMessageReceived and sendNotification declare
     * a local consultId, so they reach this field through this or MyGcmListenerService.this.
     */
    private String followUpId = "follow_up_id";
    private String messageKey = "message";
    private String consultId = "consult_id";
    private String mpMessageIdKey = "mp_message_id";
    private String screenKey = "screen";
    private String subscriptionIdKey = "subscription_id";
    private String mpDeepLinkKey = "mp_deep_link";

    /**
     * Shared id for the incoming-call notification. Both call builders post under it, so a new
     * call replaces the one already shown, and the missed-call path cancels it by this same id.
     */
    public static final int NOTIFICATION_ID_CALLBACK = 112211;
    /**
     * TinyDB key where onNewToken stores the FCM token and registerPushToken reads it back.
     */
    private static final String PUSH_TOKEN = "push_token";
    /**
     * Null until handleCallbackThings or clearNotificationsById assigns it from the system
     * service.
     */
    private NotificationManager notificationManager = null;


    /**
     * Assigned a new instance on each ordinary (non-call, non-CleverTap) message in
     * onMessageReceived.
     */
    Gson gson;

    private String appointment_id = "appointment_id";

    public MyGcmListenerService() {
    }

    /**
     * The service can start before any screen has set TinyDB.dbContext, so it is filled from the
     * application context before the token is saved. Registration is then attempted at once and
     * does nothing until a user token is stored.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Timber.e("New FCM TOKEN: %s", s);
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = getApplicationContext();
        }
        TinyDB.getInstance().putString(PUSH_TOKEN, s);
        registerPushToken(getApplicationContext());
    }

    /**
     * Registers the device's push token with the server for the signed-in user; without a user it
     * waits for the next login (HAHMainActivity calls this when it opens).
     */
    public static void registerPushToken(Context context) {
        TinyDB tinydb = TinyDB.getInstance();
        // Both the FCM token and the session token (Vals.TOKEN) must be non-empty, otherwise
        // nothing is sent; a later call with both present performs the registration.
        if (tinydb.getString(PUSH_TOKEN).isEmpty() || tinydb.getString(Vals.TOKEN).isEmpty()) {
            return;
        }
        // The request body is the JSON object {"registration_id": token, "cloud_message_type":
        // "FCM"}, sent asynchronously on Retrofit's queue.
        JsonObject device = new JsonObject();
        device.addProperty("registration_id", tinydb.getString(PUSH_TOKEN));
        device.addProperty("cloud_message_type", "FCM");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), device.toString());
        ServerRequests.getInstance(context).registerDevice(body).enqueue(new Callback<NotificationObject>() {
            // The response status and body are ignored, and failures are only logged, so nothing
            // here retries a failed registration.
            @Override
            public void onResponse(Call<NotificationObject> call, Response<NotificationObject> response) {
            }

            @Override
            public void onFailure(Call<NotificationObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Routing order: CleverTap payloads first, then any payload carrying missed_call_id, then
     * everything else. A message with an empty data map does nothing. Every Throwable is caught
     * and logged, so a malformed payload never crashes the service.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            if (message.getData().size() > 0) {
                Bundle bundle = new Bundle();
                // Every entry is copied as a string into a Bundle because the CleverTap calls
                // below take a Bundle, not the message map.
                for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                    Timber.e("PUSH => [" + entry.getKey() + ", " + entry.getValue() + " ]");
                }
                // CleverTap recognizes its own pushes from their Bundle keys. It both renders them
                // and records a viewed event, so they skip all app-specific handling.
                if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
                    CleverTapAPI.createNotification(getApplicationContext(), bundle);
                    CleverTapAPI.getDefaultInstance(getApplicationContext()).pushNotificationViewedEvent(bundle);
                } else {
                    if (!message.getData().containsKey("missed_call_id")) {
                        Logger.i("Other Notifications", "Other than Missed call notification");
                        // A fresh intent is built for every ordinary message; sendNotification
                        // later adds flags and deep-link extras to this same object.
                        intentMain = new Intent(this, HAHMainActivity.class);
                        if (message.getNotification() != null) {
                            intentMain.putExtra("is_from_push", true);
                            Logger.i(getClass().getName(), "Message notification: " + message.getNotification().toString());
                        }
                        if (message.getData() != null) {
                            intentMain.putExtra("is_from_push", true);
                            Logger.i(getClass().getName(), "Message data payload: " + message.getData().toString());
                        }
                        gson = new Gson();
                        if (TinyDB.dbContext == null) {
                            TinyDB.dbContext = getApplicationContext();
                        }
                        TinyDB mTinyDB = TinyDB.getInstance();
                        if (message.getData() != null) {
                            Logger.i(getClass().getName(), "Message data payload: " + message.getData());
                            try {
                                // Only the presence of isCallback matters, not its value. A call
                                // push skips the message text, badge and deep-link steps, and any
                                // exception from getLoadedIntent (such as a non-numeric user_id)
                                // is caught by the catch below, so no call notification is posted.
                                if (message.getData().containsKey("isCallback")) {
                                    showHighPriorityNotification(this, message);
                                    return;
                                }
                                // A token sent by the server overwrites the stored one;
                                // sendNotification later checks it for signup pushes.
                                if (message.getData().containsKey("token")) {
                                    mTinyDB.putString("token", message.getData().get("token"));
                                }
                                // Text priority is message, then mp_message, then the notification
                                // body; every "}" is removed from message, so "Report ready}"
                                // becomes "Report ready". If none is present, messageShown keeps
                                // whatever value it already held.
                                if (message.getData().containsKey(messageKey)) {
                                    messageShown = message.getData().get(messageKey).replace("}", "");
                                } else if (message.getData().containsKey("mp_message")) {
                                    messageShown = message.getData().get("mp_message");
                                } else if (message.getNotification() != null) {
                                    messageShown = message.getNotification().getBody();
                                }
                                if (message.getData().containsKey(consultId)) {
                                    String consultId = message.getData().get(MyGcmListenerService.this.consultId);
                                    // The consult id is stored as unread; the badge counts the
                                    // unread ids.
                                    ArrayList<String> unReadReports = mTinyDB.getListString("unread_reports");
                                    // Ids are appended without checking for duplicates, so a
                                    // stored list ["41"] plus a push for "41" gives ["41", "41"]
                                    // and a badge of 2.
                                    unReadReports.add(consultId);
                                    mTinyDB.putListString("unread_reports", unReadReports);
                                    ShortcutBadger.applyCount(getApplicationContext(), unReadReports.size());
                                }
                                // screen is read only when mp_message_id is also present; any
                                // value containing "myhealth" (such as "open_myhealth") stores the
                                // myhealth deep link.
                                if (message.getData().containsKey(mpMessageIdKey)) {
                                    if (message.getData().containsKey(screenKey)) {
                                        screen = message.getData().get(screenKey);
                                        if (screen.contains("myhealth")) {
                                            mTinyDB.putString("mp_deep_link", "myhealth");
                                        }
                                    }
                                }
                                // Any mp_deep_link key, whatever its value, stores "refer" under
                                // the same TinyDB key, overwriting a myhealth link set just above.
                                if (message.getData().containsKey(mpDeepLinkKey)) {
                                    mTinyDB.putString("mp_deep_link", "refer");
                                }
                                // While CallActivity.QUEUE_STATE is anything other than
                                // "not_in_queue", the payload is still stored above but no
                                // notification is shown.
                                if (CallActivity.QUEUE_STATE.equals("not_in_queue")) {
                                    sendNotification(messageShown, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Missed-call branch: it logs each entry again, records an IncomingCall
                        // analytics event with status UserMissed, removes the ringing call
                        // notification and broadcasts so listeners in the app can react.
                        Timber.e("SILENT PUSH");
                        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                            bundle.putString(entry.getKey(), entry.getValue());
                            Timber.e("SILENT PUSH => [" + entry.getKey() + ", " + entry.getValue() + " ]");
                        }
                        Logger.i("Missed Call",message.getData().get("missed_call_id"));
                        HashMap<String, Object> userDic = new HashMap<>();
                        userDic.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.UserMissed);
                        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.IncomingCall, userDic);
                        Logger.d("Silent Notification", "Silent Notification");
                        Log.e(MyGcmListenerService.class.getName(), "Miss called:" + message.getData().get("missed_call_id"));
                        clearNotificationsById(NOTIFICATION_ID_CALLBACK);
                        broadcastIntent();
                    }
                }


            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.d("MYFCMLIST", "Error parsing FCM message : " + e.getMessage());
        }
    }

    /**
     * Builds the intent that opens the call screen: ZoomCallActivity when channel equals "zoom",
     * otherwise CallActivity. It also writes static CallActivity fields and TinyDB as side
     * effects. One call push runs it three times (once for the body tap and once per button),
     * which repeats the same writes.
     */
    private static Intent getLoadedIntent(Context context, RemoteMessage message) {

        Intent mainIntent;
        if (message.getData().containsKey("channel") && message.getData().get("channel").equals("zoom")) {
            mainIntent = new Intent(context, ZoomCallActivity.class);
        }else{
            mainIntent = new Intent(context, CallActivity.class);
        }
        // isCallback is copied without a containsKey check; on the call path it is always present
        // because that path is entered only when the key exists.
        mainIntent.putExtra("is_callback", message.getData().get("isCallback"));

        LoginResponse loginResponse = new LoginResponse();
        if (message.getData().containsKey("doctor_id")) {
            String doctorId = message.getData().get("doctor_id");
            mainIntent.putExtra("doctor_vidid", doctorId);
        }

        if (message.getData().containsKey("zoom_token")) {
            String zoomToken = message.getData().get("zoom_token");
            mainIntent.putExtra("zoom_token", zoomToken);
        }

        if (message.getData().containsKey("room_name")) {
            String roomName = message.getData().get("room_name");
            mainIntent.putExtra("room_name", roomName);
        }

        if (message.getData().containsKey("expiry_time")) {
            String expiryTime = message.getData().get("expiry_time");
            mainIntent.putExtra("expiry_time", expiryTime);
        }
        if (message.getData().containsKey("user_id")) {
            // user_id must parse as an int, otherwise Integer.parseInt throws
            // NumberFormatException and the intent is never returned.
            CallActivity.userId = Integer.parseInt(message.getData().get("user_id"));
            mainIntent.putExtra("user_id", message.getData().get("user_id"));
        }
        if (message.getData().containsKey("consult_id")) {
            String consultId = message.getData().get("consult_id");
            // The consult id is kept three ways: a static int on CallActivity, a TinyDB string and
            // an intent extra; all three must parse and agree.
            CallActivity.consultId = Integer.parseInt(consultId);
            TinyDB.getInstance().putString("consult_id", consultId);
            mainIntent.putExtra("consult_id", consultId);
        }
        if (message.getData().containsKey("doctor_bio")) {
            String doctor_bio = message.getData().get("doctor_bio");
            mainIntent.putExtra("doctor_bio", doctor_bio);
        }
        if (message.getData().containsKey("token")) {
            String token = message.getData().get("token");
            loginResponse.setToken(token);
            TinyDB.getInstance().putString("token", token);
        }
        if (message.getData().containsKey("session")) {
            loginResponse.setSession(message.getData().get("session"));
        }
        if (message.getData().containsKey("nextcare_user_id")) {
            loginResponse.setNextcareUserId(Integer.parseInt(message.getData().get("nextcare_user_id")));
        }
        if (message.getData().containsKey("beneficiary_id")) {
            loginResponse.setBeneficiaryId(Integer.parseInt(message.getData().get("beneficiary_id")));
        }
        // The LoginResponse is saved even when none of token, session or the ids were present,
        // replacing any earlier login_response with an object carrying only the fields set here.
        TinyDB.getInstance().putString("login_response",new GsonBuilder().create().toJson(loginResponse));
        // NEW_TASK is needed because these intents start from a service or PendingIntent, not an
        // activity. CLEAR_TASK clears the target task so the call screen starts fresh without
        // going back to older screens.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return mainIntent;
    }

    /**
     * On Android O and above it posts an ongoing notification with Accept and Reject actions.
     * Below O it starts the call activity directly. Both cloned intents carry do_action 1 and
     * differ only by accept_call or reject_call.
     */
    private void handleCallbackThings(RemoteMessage message) {
        Intent mainIntent = getLoadedIntent(this, message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            Env env = EnvUtil.getEnv(this);

            Intent acceptIntent = (Intent) mainIntent.clone();
            acceptIntent.putExtra("do_action", 1);
            acceptIntent.putExtra("accept_call", true);

            Intent rejectIntent = (Intent) mainIntent.clone();
            rejectIntent.putExtra("do_action", 1);
            rejectIntent.putExtra("reject_call", true);


            // The three request codes differ because extras are not part of PendingIntent
            // matching; with one shared code, FLAG_UPDATE_CURRENT would make all three carry the
            // last intent's extras.
            PendingIntent mainPndIntent = PendingIntent.getActivity(getApplicationContext(), 12182, mainIntent, MyGcmListenerService.getPendingIntentFlags());
            PendingIntent accptPndIntent = PendingIntent.getActivity(getApplicationContext(), 12183, acceptIntent, MyGcmListenerService.getPendingIntentFlags());
            PendingIntent rejcttPndIntent = PendingIntent.getActivity(getApplicationContext(), 12184, rejectIntent, MyGcmListenerService.getPendingIntentFlags());

            Icon accptIcon = Icon.createWithResource(getApplicationContext(), R.drawable.callback_accept);
            Icon rejctIcon = Icon.createWithResource(getApplicationContext(), R.drawable.callback_reject);

            Notification.Action.Builder accptAction = new Notification.Action.Builder(accptIcon, "Accept", accptPndIntent);
            Notification.Action.Builder rejctAction = new Notification.Action.Builder(rejctIcon, "Reject", rejcttPndIntent);

            NotificationChannel groupChannel = null;
            String CHANNEL_GROUP_ID = "Callback Notifications";
            String CHANNEL_GROUP_NAME = "Callback Notifications";

            groupChannel = new NotificationChannel(CHANNEL_GROUP_ID, CHANNEL_GROUP_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            Notification.Builder not = new Notification.Builder(getApplicationContext(), CHANNEL_GROUP_ID);

            // The title falls back to "Incoming call" when doctor_bio is not valid JSON; it is
            // used only as content text when the notification body cannot be read.
            String title = "";
            try {
                DoctorBio doctorBio = gson.fromJson(message.getData().get("doctor_bio"), DoctorBio.class);
                title = "Incoming call from Dr. " + doctorBio.getFirstName() + " " + doctorBio.getLastName();

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                title = "Incoming call";
            }
            Notification.Builder builder;
            if (env != null && env.callbackNotification != null) {
                accptAction.build().title = env.callbackNotification.getBtnRecv();
                rejctAction.build().title = env.callbackNotification.getBtnReject();
                // A data-only push has no notification part, so getNotification() returns null.
                // The resulting exception lands in the catch, which uses the doctor title instead.
                try {
                    builder = not.setContentTitle(this.getApplicationContext().getString(R.string.app_name))
                            .setContentText(message.getNotification().getBody());
                } catch (Exception e) {
                    e.printStackTrace();
                    builder = not.setContentTitle(this.getApplicationContext().getString(R.string.app_name))
                            .setContentText(title);
                }

            } else {
                try {
                    builder = not.setContentTitle(this.getApplicationContext().getString(R.string.app_name))
                            .setContentText(message.getNotification().getBody());
                } catch (Exception e) {
                    e.printStackTrace();
                    builder = not.setContentTitle(this.getApplicationContext().getString(R.string.app_name))
                            .setContentText(title);
                }
            }
            long when = new Date().getTime();
            Notification note;
            note = builder
                    .setContentIntent(mainPndIntent)
                    .addAction(accptAction.build())
                    .addAction(rejctAction.build())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setFullScreenIntent(mainPndIntent, true)
                    .setWhen(when)
                    .setOngoing(true)// keeps the user from swiping it away
                    .setAutoCancel(false)
                    .setVisibility(1).build();
            notificationManager.notify(NOTIFICATION_ID_CALLBACK, note);
        } else {
            startActivity(mainIntent);
        }
    }

    /**
     * Requires onMessageReceived to have set intentMain for this message first. A null or empty
     * body posts nothing.
     */
    private void sendNotification(String messageBody, RemoteMessage remoteMessage) {

        if (messageBody == null || messageBody.equals("")) {
            return;
        }

        Random r = new Random();
        // nextInt(8999) + 1000 gives 1000 to 9998. The value is both the PendingIntent request
        // code and the notification id, so separate pushes normally stack instead of replacing
        // each other, unless two draws happen to match.
        int randomNumber = r.nextInt(9999 - 1000) + 1000;
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = getApplicationContext();
        }
        TinyDB tinyDB = TinyDB.getInstance();
        // Signup pushes are dropped while no user token is stored.
        if (screen.equalsIgnoreCase("signup") && tinyDB.getString("token").equalsIgnoreCase("")) {
            return;
        } else {
            // With CLEAR_TOP and SINGLE_TOP, an existing HAHMainActivity on top of the stack
            // receives the intent in onNewIntent instead of being recreated.
            intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            if (remoteMessage.getData() != null) {
                // Only the first matching key adds an extra, in this order. A payload with both
                // appointment_id and consult_id yields only appointment_id.
                if (remoteMessage.getData().containsKey(appointment_id)) {
                    String appointmentId = remoteMessage.getData().get(appointment_id);
                    intentMain.putExtra("appointment_id", appointmentId);
                } else if (remoteMessage.getData().containsKey(followUpId)) {
                    String appointmentId = remoteMessage.getData().get(followUpId);
                    intentMain.putExtra("follow_up_id", appointmentId);
                } else if (remoteMessage.getData().containsKey(consultId)) {
                    String consultId = remoteMessage.getData().get(this.consultId);
                    intentMain.putExtra("consult_id", consultId);
                } else if (remoteMessage.getData().containsKey(subscriptionIdKey)) {
                    String subscrId = remoteMessage.getData().get(subscriptionIdKey);
                    intentMain.putExtra("subscription_id", subscrId);
                } else if (screen.equalsIgnoreCase("myhealth")) {
                    intentMain.putExtra("patient_health", "");
                } else if (remoteMessage.getData().containsKey(mpDeepLinkKey)) {
                    intentMain.putExtra("mp_deep_link", "");
                }  else if (messageBody.contains("referral credits to your wallet")) {
                    intentMain.putExtra("referral_push", "referral_push");
                }
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, randomNumber, intentMain,
                    getPendingIntentFlags());
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Channel id "1" must match the channel created below for the notification to appear
            // on Android O and above.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "1")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(this.getApplicationContext().getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setColor(Color.parseColor("#062f87"))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setContentIntent(pendingIntent);

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists with the same id does not reset the
            // importance the user chose, so running this on every push is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("1", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            mNotificationManager.notify(randomNumber, notificationBuilder.build());
        }
    }

    /**
     * Tries to turn the screen on first and ignores any failure there. It then posts a heads-up
     * call notification under NOTIFICATION_ID_CALLBACK on the "Callback Notifications" channel,
     * with custom Accept and Reject buttons from getRemoteViews.
     */
    public static void showHighPriorityNotification(Context context, RemoteMessage message) {
        try {
            wakeupScreen(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request code 0 is used for the notification body; the buttons use 1 and 2, so the three
        // PendingIntents do not replace each other.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, MyGcmListenerService.getLoadedIntent(context, message),
                getPendingIntentFlags());
        String title = "";
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            DoctorBio doctorBio = gson.fromJson(message.getData().get("doctor_bio"), DoctorBio.class);
            title = "Incoming call from Dr. " + doctorBio.getFirstName() + " " + doctorBio.getLastName();
        } catch (Exception e) {
            e.printStackTrace();
            title = "Incoming call";
        }

        // Ongoing together with auto-cancel means a swipe cannot dismiss it, but tapping the body
        // or a button removes it.
        Notification notification=new NotificationCompat.Builder(context, "Callback Notifications")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true)
                .setOngoing(true)// keeps the user from swiping it away
                .setVibrate(Vals.arrayVibrate)
                .setContent(getRemoteViews(context, message))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .build();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(MyGcmListenerService.NOTIFICATION_ID_CALLBACK, notification);
    }

    /**
     * Inflates the call_notification layout, sets the doctor title (or "Incoming call" when
     * doctor_bio does not parse) and attaches accept and reject intents. The two intents differ
     * only in the action extra, so their request codes 1 and 2 keep them separate.
     */
    private static RemoteViews getRemoteViews(Context context, RemoteMessage message) {
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.call_notification);

        String title = "";
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            DoctorBio doctorBio = gson.fromJson(message.getData().get("doctor_bio"), DoctorBio.class);
            title = "Incoming call from Dr. " + doctorBio.getFirstName() + " " + doctorBio.getLastName();
        } catch (Exception e) {
            e.printStackTrace();
            title = "Incoming call";
        }
        customView.setTextViewText(R.id.tvTitle, title);

        Intent intentAccept = getLoadedIntent(context, message);
        intentAccept.putExtra("action", "accept");
        PendingIntent pendingIntentAccept = PendingIntent.getActivity(context, 1, intentAccept, getPendingIntentFlags());
        customView.setOnClickPendingIntent(R.id.btnAccept, pendingIntentAccept);

        Intent intentReject = getLoadedIntent(context, message);
        intentReject.putExtra("action", "reject");
        PendingIntent pendingIntentReject = PendingIntent.getActivity(context, 2, intentReject, getPendingIntentFlags());
        customView.setOnClickPendingIntent(R.id.btnReject, pendingIntentReject);

        return customView;
    }

    /**
     * Runs only when the screen is off. Both locks release themselves after 30000 ms (30 s), so
     * callers never release them, and ACQUIRE_CAUSES_WAKEUP turns the display on when the lock is
     * acquired.
     */
    public static void wakeupScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(POWER_SERVICE);
        if (!powerManager.isInteractive()) { // if screen is not already on, turn it on (get wake_lock)
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE | PowerManager.ACQUIRE_CAUSES_WAKEUP, "HAH:notificationLock");
            wakeLock.acquire(30000);
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HAH:myCpuLock");
            wl.acquire(30000);
        }
    }

    /**
     * Id 0 is skipped, so only a real notification id is cancelled.
     */
    private void clearNotificationsById(int id) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (id != 0) {
            notificationManager.cancel(id);
        }
    }

    /**
     * The local broadcast with action "anEvent" reaches only receivers registered through
     * LocalBroadcastManager in this app's process; the missed-call path sends it after cancelling
     * the call notification.
     */
    public void broadcastIntent() {
        Intent intent = new Intent("anEvent");
        intent.putExtra("key", "This is an event");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, and Android 12 and later require every PendingIntent to
     * state its mutability. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the
     * new intent's extras.
     */
    public static int getPendingIntentFlags() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }
}
