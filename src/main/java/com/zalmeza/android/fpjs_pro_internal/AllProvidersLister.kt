/*
 * Returns every location provider name from the location manager, with null entries removed;
 * throws if that manager is null.
 */
package com.zalmeza.android.fpjs_pro_internal

class AllProvidersLister(
    private val locationServices: LocationServices
) : () -> List<String> {
    override fun invoke(): List<String> {
        return locationServices.locationManager!!.allProviders.filterNotNull()
    }
}
