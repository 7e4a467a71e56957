/*
 * Keeps a sensor manager and an applications-scope function as private state.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.SensorManager

class SensorDataSource(
    private val sensorManager: SensorManager,
    private val applicationsRequestProvider: () -> ApplicationsRequest,
)
