package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.DeviceIdResult

object GsfIdSelector : (DeviceIdResult) -> String? {
    /**
     * Null when the result holds no gsfId.
     */
    override fun invoke(receiver: DeviceIdResult) = receiver.gsfId
}
