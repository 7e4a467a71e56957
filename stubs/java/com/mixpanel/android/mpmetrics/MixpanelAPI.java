// Stand-in for the Mixpanel Android SDK 4.x/5.x (not served by Maven Central; analytics host): only
// the members this app calls, written by us from the callers. One instance per token keeps the
// distinct id; events, super properties and people properties are not kept or sent anywhere.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {

    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    private String distinctId = UUID.randomUUID().toString();
    private final People people = new People();

    private MixpanelAPI() {
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = instances.get(token);
        if (instance == null) {
            instance = new MixpanelAPI();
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
    }

    public void timeEvent(String eventName) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    /** Nothing is sent. */
    public void flush() {
    }

    public class People {

        public void set(JSONObject properties) {
        }

        public void set(String property, Object value) {
        }

        public void increment(String property, double value) {
        }

        public void identify(String distinctId) {
            MixpanelAPI.this.identify(distinctId);
        }

        public void initPushHandling(String senderId) {
        }
    }
}
