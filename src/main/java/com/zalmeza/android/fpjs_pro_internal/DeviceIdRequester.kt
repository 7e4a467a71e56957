/*
 * Asks the session's fingerprinter for a device ID under the session's request ID, and delivers
 * the answer to the given waiter through a DeviceIdCallback.
 */
package com.zalmeza.android.fpjs_pro_internal

class DeviceIdRequester(
    private val fingerprinterSession: FingerprinterSession,
) : (DeviceIdWaiter) -> Unit {
    override fun invoke(p1: DeviceIdWaiter) {
        fingerprinterSession.fingerprinter.getDeviceId(
            fingerprinterSession.requestId,
            DeviceIdCallback(p1),
        )
    }
}
