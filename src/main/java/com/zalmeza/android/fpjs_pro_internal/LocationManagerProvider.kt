/*
 * Fetches the location system service from the context, returning null if it is absent or is not a
 * LocationManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager

class LocationManagerProvider(
    private val context: Context
) : () -> LocationManager? {
    override fun invoke(): LocationManager? {
        return context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
}
