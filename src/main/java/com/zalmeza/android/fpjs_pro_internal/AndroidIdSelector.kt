/*
 * Picks the androidId field out of a device ID result, which may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.DeviceIdResult

object AndroidIdSelector : (DeviceIdResult) -> String? {
    override fun invoke(receiver: DeviceIdResult) = receiver.androidId
}
