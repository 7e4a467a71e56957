/*
 * Wraps a nullable LocationManager, so every reader must handle its absence.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.LocationManager

class LocationServices(
    val locationManager: LocationManager?
)
