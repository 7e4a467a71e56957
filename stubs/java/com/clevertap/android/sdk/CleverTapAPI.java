// Stand-in for the CleverTap SDK (not served by Maven Central; analytics/push host): only the
// members this app calls, written by us from the callers. Profile updates, events and viewed-push
// events are not kept or sent anywhere; a push payload is drawn as its notification.
package com.clevertap.android.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class CleverTapAPI {

    /** Key that marks a push payload as sent through CleverTap. */
    static final String PUSH_MARKER_KEY = "wzrk_pn";

    /** Keys of a push payload's title and message. */
    private static final String TITLE_KEY = "nt";
    private static final String MESSAGE_KEY = "nm";

    /** The channel the app creates for its pushes (MyGcmListenerService). */
    private static final String APP_PUSH_CHANNEL = "1";

    private static CleverTapAPI defaultInstance;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    public void enableDeviceNetworkInfoReporting(boolean value) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void pushEvent(String eventName) {
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
    }

    public void pushNotificationViewedEvent(Bundle extras) {
    }

    public static NotificationInfo getNotificationInfo(Bundle extras) {
        boolean fromCleverTap = extras != null && extras.containsKey(PUSH_MARKER_KEY);
        return new NotificationInfo(fromCleverTap);
    }

    /** Posts the payload's title and message; a tap opens the app's launcher screen. */
    public static void createNotification(Context context, Bundle extras) {
        String title = extras.getString(TITLE_KEY);
        String message = extras.getString(MESSAGE_KEY);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Unlike the SDK, which takes the channel from the payload, this always posts to channel 1
        // and ignores any image, sound or deep link in the payload.
        Notification notification = new Notification.Builder(context, APP_PUSH_CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify((title + message).hashCode(), notification);
    }
}
