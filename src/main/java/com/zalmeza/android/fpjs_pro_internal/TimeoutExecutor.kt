/*
 * Runs a FunctionWrapper on the shared executor and waits at most timeout milliseconds, returning
 * the value or failure as a kotlin.Result. While the task runs, the worker sets the thread-local
 * flag and records itself, so a timeout can report where it was stuck. A timeout becomes
 * StackTraceTimeoutException carrying that stack. Every failure after submission also cancels the
 * task with interruption.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

internal object TimeoutExecutor {

    fun runWithTimeout(timeout: Long, f: FunctionWrapper): kotlin.Result<Any> {
        val exec = ExecutorHolder.executor
        // Holds the worker thread, so that its stack trace can be attached to a timeout failure
        val threadHolder = AtomicReference<Thread?>(null)
        // The calling thread's flag is read, but its value is not used
        val isNestedCall = ThreadLocalHolder.threadFlag.get() ?: false
        // Submission itself can fail, for example when the executor rejects the task; that failure
        // is returned directly, with nothing to cancel.
        val res = runCatching {
            exec.submit(Callable {
                ThreadLocalHolder.run {
                    threadFlag.set(true)
                    threadHolder.set(Thread.currentThread())
                    try {
                        f()
                    } finally {
                        // Removed in finally so a pooled thread does not carry the flag into later
                        // tasks, even when f throws.
                        threadFlag.remove()
                    }
                }
            })
        }
        return res.fold(
            onSuccess = { fResult ->
                kotlin.runCatching {
                    // An exception thrown by f arrives wrapped in ExecutionException and is
                    // rethrown unchanged by the else branch.
                    fResult.get(timeout, TimeUnit.MILLISECONDS)
                }.recoverCatching { inner ->
                    if (inner is TimeoutException) {
                        // threadHolder may still be null if the task had not started when the wait
                        // ran out, so stackElements can be null.
                        val stackElements = threadHolder.get()?.stackTrace?.filterNotNull()
                        throw StackTraceTimeoutException(stackElements, inner)
                    } else {
                        throw inner
                    }
                }.onFailure {
                    // Cancelling with true interrupts a task still running after a timeout; errors
                    // from cancel are swallowed so the original failure is kept.
                    runCatching { fResult.cancel(true) }
                }
            },
            onFailure = { kotlin.Result.failure(it) }
        )
    }
}
