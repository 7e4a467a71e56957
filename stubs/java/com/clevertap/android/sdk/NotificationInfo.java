// Stand-in for the CleverTap SDK (not served by Maven Central): only the members this app calls.
// Written by us from the callers (MyGcmListenerService reads fromCleverTap).
package com.clevertap.android.sdk;

public final class NotificationInfo {

    public final boolean fromCleverTap;

    NotificationInfo(boolean fromCleverTap) {
        this.fromCleverTap = fromCleverTap;
    }
}
