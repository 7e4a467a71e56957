/*
 * Two checks on a platform PackageInfo: whether it requests ACCESS_MOCK_LOCATION, and whether the
 * mock-location app op is allowed for its uid and package. Both give false on any exception.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.pm.PackageInfo

internal object MockLocationChecker {
    /* Checks if mock location is allowed */
    fun isMockLocationAllowed(
        info: PackageInfo,
        appOpsManager: AppOpsManager
    ): Boolean = runCatching {
        // Any mode other than MODE_ALLOWED, such as ignored or errored, counts as not allowed.
        appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_MOCK_LOCATION,
            info.applicationInfo.uid,
            info.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }.toResult2().getOrDefault(false)

    /* Check if app requests mock location permission */
    fun hasMockLocationPermission(info: PackageInfo): Boolean = runCatching {
        // requestedPermissions is null for a package requesting none; the resulting exception is
        // caught and yields false.
        info.requestedPermissions.filterNotNull().any {
            it == "android.permission.ACCESS_MOCK_LOCATION"
        }
    }.toResult2().getOrDefault(false)
}
