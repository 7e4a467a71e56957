// Stand-in for the Mixpanel Android SDK 4.x/5.x (not served by Maven Central; analytics host): only
// the members this app calls, written by us from the callers. Events, super properties and people
// properties are kept in memory; flush() sends nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {

    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    private final String token;
    private String distinctId = UUID.randomUUID().toString();
    private final JSONObject superProperties = new JSONObject();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private final List<JSONObject> trackedEvents = new ArrayList<>();
    private final People people = new People();

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = instances.get(token);
        if (instance == null) {
            instance = new MixpanelAPI(token);
            instances.put(token, instance);
        }
        return instance;
    }

    public People getPeople() {
        return people;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String distinctId) {
        if (distinctId != null) {
            this.distinctId = distinctId;
        }
    }

    public void alias(String alias, String original) {
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            JSONObject all = new JSONObject();
            copy(superProperties, all);
            if (properties != null) {
                copy(properties, all);
            }
            event.put("properties", all);
        } catch (JSONException ignored) {
        }
        trackedEvents.add(event);
    }

    public void timeEvent(String eventName) {
        timedEvents.put(eventName, System.currentTimeMillis());
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties != null) {
            copy(properties, superProperties);
        }
    }

    /** Nothing is sent; the tracked events stay in memory. */
    public void flush() {
    }

    /** Events tracked so far, each as {"event": name, "properties": {...}}. */
    public List<JSONObject> getTrackedEvents() {
        return trackedEvents;
    }

    private static void copy(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public class People {

        private final JSONObject properties = new JSONObject();
        private String pushSenderId;

        public void set(JSONObject properties) {
            if (properties != null) {
                copy(properties, this.properties);
            }
        }

        public void set(String property, Object value) {
            try {
                properties.put(property, value);
            } catch (JSONException ignored) {
            }
        }

        public void increment(String property, double value) {
            try {
                properties.put(property, properties.optDouble(property, 0) + value);
            } catch (JSONException ignored) {
            }
        }

        public void identify(String distinctId) {
            MixpanelAPI.this.identify(distinctId);
        }

        public void initPushHandling(String senderId) {
            pushSenderId = senderId;
        }

        /** People properties set so far. */
        public JSONObject getProperties() {
            return properties;
        }
    }
}
