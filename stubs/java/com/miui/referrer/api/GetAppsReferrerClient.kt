// Stand-in for Xiaomi's GetApps install-referrer client (not served by Maven Central), which the
// AppsFlyer SDK calls at start: off a Xiaomi device there is no GetApps store, so the connection
// reports the service as unavailable.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

// Never handed out here (getInstallReferrer throws), so its values stay empty.
class GetAppsReferrerDetails {
    val installReferrer: String? = null
    val installVersion: String? = null
    val installBeginTimestampSeconds: Long = 0
    val installBeginTimestampServerSeconds: Long = 0
    val referrerClickTimestampSeconds: Long = 0
    val referrerClickTimestampServerSeconds: Long = 0
}

class GetAppsReferrerClient private constructor() {

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = false

    fun endConnection() {}

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps is not connected")

    class Builder(context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
