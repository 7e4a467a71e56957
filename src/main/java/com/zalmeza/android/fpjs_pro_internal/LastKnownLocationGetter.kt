/*
 * Reads one provider's last known location, which may be null; throws if the location manager is
 * null or location permission is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location

class LastKnownLocationGetter(
    private val locationServices: LocationServices,
    private val provider: String,
) : () -> Location? {
    @SuppressLint("MissingPermission")
    override fun invoke(): Location? {
        return locationServices.locationManager!!.getLastKnownLocation(provider)
    }
}
