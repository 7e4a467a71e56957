/*
 * Gathers every signal source, the fingerprinter, its version, the response deserializer and the
 * shared holders into one internal class, all held as private constructor properties with no other
 * members.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.AudioManager
import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider

/**
 * The device and network signals and the applications scope arrive as functions rather than
 * values, and mediaSignalsSource may be null, as ClientSettings obtains its AudioManager by safe
 * cast.
 */
internal class FingerprintCollector(
    private val packageManagerDataSource: PackageManagerDataSource,
    private val sensorDataSource: SensorDataSource,
    private val userManagerDataSource: UserManagerDataSource,
    private val jsonSanitizer: (Any?) -> Any?,
    private val fingerprintingSignalsProvider: FingerprintingSignalsProvider,
    private val fingerprinter: Fingerprinter,
    private val responseDeserializer: ResponseDeserializer,
    private val settingsReader: SettingsReader,
    private val referenceHolder: ReferenceHolder,
    private val stopwatchHolder: StopwatchHolder,
    private val fingerprinterVersion: Int,
    private val applicationsRequestProvider: () -> ApplicationsRequest,
    private val deviceSignalsSource: () -> UserManagerInfo,
    private val screenSignalsSource: ScreenSignalsSource,
    private val networkSignalsSource: () -> List<NetworkInterfaceInfo>,
    private val appSourceDirProvider: AppSourceDirProvider,
    private val locationServices: LocationServices,
    private val mediaSignalsSource: AudioManager?,
)
