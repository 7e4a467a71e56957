// Stand-in for the CleverTap SDK (not served by Maven Central; analytics/push host): only the
// members this app calls, written by us from the callers. Profile updates, events and viewed-push
// events are kept in memory; nothing is sent anywhere.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {

    /** Key that marks a push payload as sent through CleverTap. */
    static final String PUSH_MARKER_KEY = "wzrk_pn";

    private static CleverTapAPI defaultInstance;

    private final Context context;
    private boolean deviceNetworkInfoReporting;
    private final Map<String, Object> profile = new HashMap<>();
    private final List<Bundle> viewedNotifications = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private CleverTapAPI(Context context) {
        this.context = context;
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI(context.getApplicationContext());
        }
        return defaultInstance;
    }

    public void enableDeviceNetworkInfoReporting(boolean value) {
        deviceNetworkInfoReporting = value;
    }

    public void pushProfile(Map<String, Object> profile) {
        if (profile != null) {
            this.profile.putAll(profile);
        }
    }

    public void pushEvent(String eventName) {
        events.add(eventName);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        events.add(eventName);
    }

    public void pushNotificationViewedEvent(Bundle extras) {
        viewedNotifications.add(extras);
    }

    public static NotificationInfo getNotificationInfo(Bundle extras) {
        boolean fromCleverTap = extras != null && extras.containsKey(PUSH_MARKER_KEY);
        return new NotificationInfo(fromCleverTap);
    }

    /** The SDK would draw its own notification for the payload; nothing is drawn here. */
    public static void createNotification(Context context, Bundle extras) {
    }

    /** Profile properties pushed so far. */
    public Map<String, Object> getProfile() {
        return profile;
    }

    /** Push payloads reported as viewed so far. */
    public List<Bundle> getViewedNotifications() {
        return viewedNotifications;
    }

    /** Names of the events pushed so far. */
    public List<String> getEvents() {
        return events;
    }
}
