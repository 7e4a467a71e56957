/*
 * Hands a device ID result to the waiter. The result is stored before the latch is counted down,
 * so a thread released by the latch sees the stored value.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.DeviceIdResult

class DeviceIdCallback(
    private val deviceIdWaiter: DeviceIdWaiter,
) : (DeviceIdResult) -> Unit {
    override fun invoke(result: DeviceIdResult) {
        val notFinished = deviceIdWaiter.latch.count != 0L

        // Results arriving after the latch was released are ignored
        if (notFinished) {
            deviceIdWaiter.result = result
            deviceIdWaiter.latch.countDown()
        }
    }
}
