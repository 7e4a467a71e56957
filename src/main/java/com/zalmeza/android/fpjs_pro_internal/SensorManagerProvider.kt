/*
 * Fetches the sensor system service from the context; the unchecked cast throws if the service is
 * not a SensorManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager

internal class SensorManagerProvider(private val context: Context) : () -> SensorManager {
    override fun invoke(): SensorManager {
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
