/*
 * Keeps the request URL, key, SDK version and an integer range such as ClientSettings' 0..99.
 */
package com.zalmeza.android.fpjs_pro_internal

class OneTimeUseRequestFactory(
    private val requestUrl: String,
    private val apiKey: String,
    private val sdkVersion: String,
    private val valueRange: IntRange,
)
