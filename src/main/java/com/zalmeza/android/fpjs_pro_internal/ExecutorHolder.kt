/*
 * One process-wide cached pool, shared by ClientSettings and splitAndProcess; it grows without
 * bound, reuses idle threads and drops threads left idle for sixty seconds.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    // Daemon threads, so that a stuck task does not keep the process alive.
    val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }
}
