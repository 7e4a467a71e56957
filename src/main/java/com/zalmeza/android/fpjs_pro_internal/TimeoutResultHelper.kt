/*
 * Wraps TimeoutExecutor into Result2 values with a one-second default limit, mapping a timeout to
 * TimeoutFailure and any other error to GenericFailure.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

internal object TimeoutResultHelper {

    /**
     * Milliseconds, as passed to runWithTimeout.
     */
    private const val TIMEOUT = 1000L

    fun runWithDefaultTimeout(
        action: () -> Any
    ): Result2<Any> {
        return awaitWithTimeout(TIMEOUT, action)
    }

    /**
     * Replaces each failure with its cause, one level below the failure built in awaitWithTimeout.
     */
    fun runUnwrappedWithTimeout(action: () -> Any): Result2<Any> {
        return awaitWithTimeout(TIMEOUT, DelayedFunctionWrapper(action))
            .mapError {
                it.cause
            }
    }

    fun awaitWithTimeout(
        timeout: Long,
        action: () -> Any
    ): Result2<Any> {
        return TimeoutExecutor
            .runWithTimeout(
                timeout,
                FunctionWrapper(action)
            )
            .toResult2()
            .mapError {
                when (it) {
                    is StackTraceTimeoutException -> {
                        // The captured stack is read here but not passed on to the failure
                        val stackElements = it.stackElements
                        // The cause here is the TimeoutException from Future.get, because
                        // runWithTimeout builds StackTraceTimeoutException only from that.
                        TimeoutFailure(it.cause as TimeoutException)
                    }

                    else -> {
                        // Covers the ExecutionException wrapping an exception thrown by the
                        // action, and a rejected submission.
                        GenericFailure(it)
                    }
                }
            }
    }
}
