package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

/**
 * A timeout together with the stack of the worker thread at the moment the wait ran out.
 */
class StackTraceTimeoutException(
    val stackElements: List<StackTraceElement>?,
    cause: TimeoutException
) : Exception(cause)
