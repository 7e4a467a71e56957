// Stand-in for the device-fingerprint SDK's com.zalmeza.android.fingerprint library (not to be had): only
// the members com/zalmeza/android/fpjs_pro_internal calls. Written by us from the callers.
// Reads the Android id locally; the Google Services Framework id is not available, so gsfId is null.
package com.zalmeza.android.fingerprint

import android.content.Context
import android.provider.Settings

class Fingerprinter(private val context: Context) {
    fun getDeviceId(requestId: String, listener: (DeviceIdResult) -> Unit) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The listener runs at once on the caller's thread here; the library calls it from a
        // worker thread.
        listener(DeviceIdResult(androidId, null))
    }
}
