/*
 * Keeps a cache-response deserializer as its only private state.
 */
package com.zalmeza.android.fpjs_pro_internal

class ResponseCache(
    private val deserializer: FingerprintCacheResponseDeserializer
)
