/*
 * Keeps a call executor, a retry executor and whether unknown errors are retried.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService

class RetryPolicy(
    private val callDispatcher: ExecutorService,
    private val retryDispatcher: ExecutorService,
    private val retryUnknownErrors: Boolean,
)
