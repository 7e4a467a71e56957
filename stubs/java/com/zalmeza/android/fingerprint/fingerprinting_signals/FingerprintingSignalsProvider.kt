// Stand-in for the device-fingerprint SDK's com.zalmeza.android.fingerprint library (not to be had): only
// the members com/zalmeza/android/fpjs_pro_internal calls. Written by us from the callers.
// The two application lists are read from the PackageManager on first use.
package com.zalmeza.android.fingerprint.fingerprinting_signals

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.zalmeza.android.fingerprint.info_providers.PackageInfo

class FingerprintingSignalsProvider(private val packageManager: PackageManager) {
    val applicationsListSignal: Lazy<List<PackageInfo>> = lazy {
        packageManager.getInstalledApplications(0).map { PackageInfo(it.packageName) }
    }

    val systemApplicationsListSignal: Lazy<List<PackageInfo>> = lazy {
        packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }
            .map { PackageInfo(it.packageName) }
    }
}
