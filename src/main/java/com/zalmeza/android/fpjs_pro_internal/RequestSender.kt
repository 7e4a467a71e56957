package com.zalmeza.android.fpjs_pro_internal

import java.util.logging.Logger

/**
 * Without a retry policy each request is sent once. Nothing here opens a connection.
 */
class RequestSender(
    private val logger: Logger,
    private val retryPolicy: RetryPolicy?,
)
