/*
 * Gives the age of a location fix in milliseconds, measured on the elapsed-realtime clock, which
 * deep sleep does not pause.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.SystemClock

class LocationAgeProvider(
    private val location: Location
) : () -> Long {
    override fun invoke(): Long {
        // For example, now at 5_000_000_000 ns and a fix at 2_000_000_000 ns gives 3000 ms.
        return (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / NANO_SECONDS_IN_MILLISECOND
    }

    companion object {
        private const val NANO_SECONDS_IN_MILLISECOND = 1_000_000
    }
}
