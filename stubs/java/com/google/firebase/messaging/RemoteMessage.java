// Stand-in for Firebase Cloud Messaging (not served by Maven Central; push host service): only the
// members this app uses (getData(), getNotification().getBody()). Written by us from the callers.
//
// Built from the Bundle the platform delivers: "gcm.notification.*" keys make up the notification,
// the other string extras (except the transport's own "google.*"/"gcm.*", from, collapse_key and
// message_type) are the data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("collapse_key")
                        && !key.equals("message_type")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {

        private final String body;

        Notification(Bundle bundle) {
            body = bundle.getString(NOTIFICATION_PREFIX + "body");
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification{body=" + body + "}";
        }
    }
}
