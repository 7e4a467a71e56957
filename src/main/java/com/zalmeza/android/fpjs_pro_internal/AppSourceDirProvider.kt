/*
 * Finds the on-disk APK paths of installed packages that both request the mock-location permission
 * and have the mock-location app op allowed. getAppSourceDirs picks a package list from the
 * signals provider by request type and splits it by processor count. PackageInfoFetcher looks each
 * package up again, with permissions, through this provider's packageManager. The results are
 * filtered with MockLocationChecker and reduced to applicationInfo.sourceDir. Any exception along
 * the way gives an empty list instead of propagating.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Build
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.zalmeza.android.fingerprint.info_providers.PackageInfo

// Собирает информацию о place на диске, где приложение установлено
internal class AppSourceDirProvider(
    private val signalsProvider: FingerprintingSignalsProvider,
    val packageManager: PackageManager,
    private val appOpsManager: AppOpsManager
) {

    fun getAppSourceDirs(
        request: ApplicationsRequest
    ): List<String> = runCatching {
        if (packageManager == null || appOpsManager == null || signalsProvider == null) {
            throw Exception()
        }
        // Below API 23 the thrown exception is caught by the outer runCatching, so the caller gets
        // an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw Exception()
        } else {
            // NoApplications gives an empty input, so the chain ends with an empty list without
            // querying the package manager.
            val packageInfos = when (request.type) {
                NoApplications -> emptyList<PackageInfo>()
                AllApplications -> signalsProvider.applicationsListSignal.value
                SystemApplications -> signalsProvider.systemApplicationsListSignal.value
            }

            // If the processor count cannot be read, 1 is used; the count is the split count
            // passed to splitAndProcess.
            val cores = tryGet {
                Runtime.getRuntime().availableProcessors()
            }.getOrDefault(1)
            require(cores >= 1) { "" }

            return@runCatching packageInfos
                .toList()
                .splitAndProcess(cores) {
                    // Each chunk is resolved through this provider's packageManager; packages that
                    // fail to resolve come back as null and are dropped by filterNotNull.
                    return@splitAndProcess PackageInfoFetcher(
                        it,
                        this
                    )(
                    )
                }
                .filterNotNull()
                .filter {
                    MockLocationChecker.hasMockLocationPermission(it) &&
                            MockLocationChecker.isMockLocationAllowed(
                                it,
                                appOpsManager
                            )
                }
                .mapNotNull {
                    // A failure reading sourceDir skips only that package rather than emptying the
                    // whole result.
                    runCatching {
                        it.applicationInfo.sourceDir
                    }.toResult2().getOrDefault(null)
                }
        }
    }.toResult2().getOrDefault(emptyList())
}
