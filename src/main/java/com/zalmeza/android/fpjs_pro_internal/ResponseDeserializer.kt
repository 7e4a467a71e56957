/*
 * Keeps a response parser as its only private state.
 */
package com.zalmeza.android.fpjs_pro_internal

class ResponseDeserializer(
    private val parser: ResponseParser
)
