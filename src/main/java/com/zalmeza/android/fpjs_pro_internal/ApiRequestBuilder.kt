/*
 * Only keeps a request sender and the request settings as private constructor properties, with no
 * other members.
 */
package com.zalmeza.android.fpjs_pro_internal

class ApiRequestBuilder(
    private val requestSender: RequestSender,
    private val endpointUrl: String,
    private val apiKey: String,
    private val sdkVersion: String,
    private val jsonSanitizer: (Any?) -> Any?,
    private val extendedResponseFormat: Boolean,
    private val integrationInfo: List<Pair<String, String>>,
)
