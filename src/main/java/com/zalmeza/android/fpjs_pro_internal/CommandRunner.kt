/*
 * Runs an external command, waits up to one second for it to exit, and returns its standard output
 * as UTF-8 text wrapped in a Result.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object CommandRunner {

    fun runProcess(cmdAndArgs: List<String>): Result<String, Throwable> {
        return Result.of {
            val process = Runtime.getRuntime().exec(cmdAndArgs.toTypedArray())
            val unit = TimeUnit.MILLISECONDS
            val timeout = 1000L
            val startTime = System.nanoTime()
            var left = unit.toNanos(timeout)
            // The loop polls rather than blocking, because exitValue throws
            // IllegalThreadStateException while the process is still running.
            while (true) {
                try {
                    process.exitValue()
                } catch (ex: IllegalThreadStateException) {
                    if (left > 0) {
                        // Round up to next millisecond
                        Thread.sleep(minOf(TimeUnit.NANOSECONDS.toMillis(left) + 1, 100L))
                    }
                    // The remaining time is recomputed from the start, and each sleep is capped at
                    // 100 ms. Oversleeping therefore cannot stretch the limit: at 1005 ms elapsed
                    // the remaining time is negative, so the process is destroyed.
                    left = unit.toNanos(timeout) - (System.nanoTime() - startTime)
                    // No leftover
                    if (left <= 0) {
                        process.destroy()
                        throw TimeoutException()
                    }
                    continue
                }
                if (process.exitValue() != 0) {
                    throw Exception()
                }
                break
            }
            process.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
    }
}
