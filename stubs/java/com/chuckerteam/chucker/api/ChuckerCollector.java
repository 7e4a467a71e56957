// Stand-in for Chucker (debug HTTP inspector; not served by Maven Central): only the members
// ServerRequests calls. Written by us; it records nothing and shows no notification.
package com.chuckerteam.chucker.api;

import android.content.Context;

public class ChuckerCollector {

    public ChuckerCollector(Context context, boolean showNotification,
                            RetentionManager.Period retentionPeriod) {
    }
}
