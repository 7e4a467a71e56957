/*
 * Fetches platform PackageInfo with permissions for a chunk of package descriptors, using the
 * package manager held by AppSourceDirProvider.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import com.zalmeza.android.fingerprint.info_providers.PackageInfo

internal class PackageInfoFetcher(
    private val packageInfos: List<PackageInfo>,
    private val provider: AppSourceDirProvider
) :
    () -> List<android.content.pm.PackageInfo?> {
    override fun invoke(): List<android.content.pm.PackageInfo?> {
        // The output keeps the input's order and size; a package that is not installed or fails to
        // load becomes null instead of aborting the chunk.
        return packageInfos.map {
            runCatching {
                provider.packageManager
                    .getPackageInfo(
                        it.packageName,
                        PackageManager.GET_PERMISSIONS
                    )
            }.toResult2().getOrDefault(null)
        }
    }
}
