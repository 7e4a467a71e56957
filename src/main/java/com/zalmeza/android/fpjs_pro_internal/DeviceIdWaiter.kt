/*
 * Pairs a one-shot latch with a result slot; a result assigned before countDown is visible to
 * threads returning from await.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.DeviceIdResult
import java.util.concurrent.CountDownLatch

/**
 * Released once, by the first device id result.
 */
class DeviceIdWaiter {
    val latch = CountDownLatch(1)
    var result: DeviceIdResult? = null
}
