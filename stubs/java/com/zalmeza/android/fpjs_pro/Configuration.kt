// Stand-in for the device-fingerprint SDK's public com.zalmeza.android.fpjs_pro.Configuration (not to be
// had): only the members com/zalmeza/android/fpjs_pro_internal/ClientBuilder reads. Written by us from
// the callers.
package com.zalmeza.android.fpjs_pro

class Configuration(
    val apiKey: String,
    val endpointUrl: String,
    val extendedResponseFormat: Boolean,
    val integrationInfo: List<Pair<String, String>>,
)
