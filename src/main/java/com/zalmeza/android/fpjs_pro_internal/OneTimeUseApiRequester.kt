/*
 * Keeps a request sender and a one-time-use request factory as private state.
 */
package com.zalmeza.android.fpjs_pro_internal

class OneTimeUseApiRequester(
    private val requestSender: RequestSender,
    private val requestFactory: OneTimeUseRequestFactory,
)
