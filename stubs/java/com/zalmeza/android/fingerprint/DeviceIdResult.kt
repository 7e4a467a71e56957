// Stand-in for the device-fingerprint SDK's com.zalmeza.android.fingerprint library (not to be had): only
// the members com/zalmeza/android/fpjs_pro_internal calls. Written by us from the callers.
package com.zalmeza.android.fingerprint

class DeviceIdResult(
    val androidId: String?,
    val gsfId: String?,
)
