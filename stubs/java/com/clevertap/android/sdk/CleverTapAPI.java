// Stand-in for the CleverTap SDK (not served by Maven Central; analytics/push host): only the
// members this app calls, written by us from the callers. Profile updates, events and viewed-push
// events are not kept or sent anywhere.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class CleverTapAPI {

    /** Key that marks a push payload as sent through CleverTap. */
    static final String PUSH_MARKER_KEY = "wzrk_pn";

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

    /** The SDK would draw its own notification for the payload; nothing is drawn here. */
    public static void createNotification(Context context, Bundle extras) {
    }
}
