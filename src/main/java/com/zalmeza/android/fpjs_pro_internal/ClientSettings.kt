/*
 * Builds, once per client, the managers, signal sources and settings the fingerprinting classes
 * are built from. Every system service is looked up on the application context, not on the context
 * passed in. Services that may be absent are obtained by safe cast and left null. The executor and
 * the applications scope are shared across every instance.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.UserManager
import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import java.util.concurrent.ExecutorService
import java.util.logging.Logger

/**
 * The shared pieces of one client, taken from the Android services of the given context.
 */
internal class ClientSettings(
    context: Context,
    endpointUrl: String,
    apiKey: String,
    extendedResponseFormat: Boolean,
    integrationInfo: List<Pair<String, String>>,
) {
    private val applicationContext = ApplicationContextProvider(context)()

    val jsonSanitizer: (Any?) -> Any? = IdentityFunction
    /**
     * Logger.getLogger returns the same instance for the same name, so clients of one package
     * share one logger.
     */
    val logger: Logger = Logger.getLogger(PackageNameProvider(applicationContext)())
    /**
     * The process-wide pool, so every client's calls share the same daemon threads.
     */
    val callDispatcher: ExecutorService = ExecutorHolder.executor

    val packageManager = PackageManagerProvider(applicationContext)()
    val sensorManager = SensorManagerProvider(applicationContext)()
    /**
     * The safe cast gives null when the service is missing or is not a UserManager, and this
     * nullable manager flows into deviceSignalsSource below.
     */
    val userManager = applicationContext.getSystemService(Context.USER_SERVICE) as? UserManager
    val contentResolver = ContentResolverProvider(applicationContext)()
    val locationServices = LocationServices(LocationManagerProvider(applicationContext)())

    val fingerprintingSignalsProvider = FingerprintingSignalsProvider(packageManager)
    val fingerprinter = Fingerprinter(applicationContext)
    val fingerprinterVersion = 1

    val deviceSignalsSource = UserManagerInfoProvider(UserManagerHolder(userManager))
    val screenSignalsSource = ScreenSignalsSource(applicationContext)
    val networkSignalsSource = NetworkInterfacesProvider(screenSignalsSource)
    /**
     * Null in the same cases as userManager.
     */
    val mediaSignalsSource = applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    /**
     * The !! makes construction throw a NullPointerException when the provider yields no AppOps
     * manager.
     */
    val appSourceDirProvider = AppSourceDirProvider(
        fingerprintingSignalsProvider,
        packageManager,
        AppOpsManagerProvider(applicationContext)()!!
    )

    val requestUrl = endpointUrl
    /**
     * Inclusive at both ends: 100 values, 0 through 99.
     */
    val valueRange = 0..99
    /**
     * Reads Build.VERSION.SDK_INT afresh at each call.
     */
    val sdkVersionProvider: () -> Int = { Build.VERSION.SDK_INT }

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and it always yields
         * NoApplications.
         */
        val applicationsRequestProvider: () -> ApplicationsRequest = { NoApplications }
    }
}
