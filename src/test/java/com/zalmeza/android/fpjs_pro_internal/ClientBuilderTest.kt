/*
 * Exercises the fpjs_pro_internal wiring under Robolectric with a plain Application. The parts
 * covered are building a client from a Configuration, the device-id path from DeviceIdRequester
 * through DeviceIdCallback into DeviceIdWaiter and then AndroidIdSelector, user-profile info,
 * AppSourceDirProvider's filtering and the age of a location fix. Each part is a small object
 * called with (). Device state is set through Settings, the shadow package and location managers
 * and AppOpsManager before the part reads it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.os.UserManager
import android.provider.Settings
import com.zalmeza.android.fingerprint.DeviceIdResult
import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.zalmeza.android.fpjs_pro.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fingerprint SDK's client, built from a Configuration, and the device signals its parts read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientBuilderTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun buildsAClientFromAConfigurationAndReadsTheDeviceIds() {
        // Seeding ANDROID_ID makes the selector's answer known in advance.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val configuration = Configuration("public-key", "https://fp.example.invalid", false, listOf("app" to "hah"))

        assertNotNull(ClientBuilder(SdkContext(app), configuration)())

        val waiter = DeviceIdWaiter()
        DeviceIdRequester(FingerprinterSession(Fingerprinter(app), "request-1"))(waiter)
        // The latch is already at zero, so the result was delivered before the request call
        // returned.
        assertEquals(0L, waiter.latch.count)
        assertEquals("a1b2c3d4", AndroidIdSelector(waiter.result!!))
        // Only the first answer counts.
        DeviceIdCallback(waiter)(DeviceIdResult("late", "late"))
        // The late result did not replace the first, so the seeded id is still selected.
        assertEquals("a1b2c3d4", AndroidIdSelector(waiter.result!!))

        val userManager = app.getSystemService(Context.USER_SERVICE) as UserManager
        val device = UserManagerInfoProvider(UserManagerHolder(userManager))()
        // A Robolectric device has one profile and no managed profile, and it runs as the system
        // user.
        assertEquals(listOf(1, false, true), listOf(device.profilesCount, device.hasManagedProfile, device.isSystemUser))
    }

    @Test
    fun onlyPackagesAllowedToMockLocationGiveTheirSourceDir() {
        val packageManager = app.packageManager
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Of these three packages, only the first both requests the mock-location permission and
        // has its app-op allowed.
        install("com.mock.allowed", arrayOf(MOCK_LOCATION), appOps, AppOpsManager.MODE_ALLOWED)
        install("com.mock.denied", arrayOf(MOCK_LOCATION), appOps, AppOpsManager.MODE_ERRORED)
        install("com.no.permissions", null, appOps, AppOpsManager.MODE_ALLOWED)
        // The same package manager is passed both inside the signals provider and directly.
        val provider = AppSourceDirProvider(FingerprintingSignalsProvider(packageManager), packageManager, appOps)

        assertEquals(listOf("/apps/com.mock.allowed.apk"), provider.getAppSourceDirs(AllApplications))
        // NoApplications gives an empty list rather than null.
        assertEquals(emptyList<String>(), provider.getAppSourceDirs(NoApplications))
    }

    @Test
    fun lastKnownFixIsAgedInMilliseconds() {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix is stamped with the current elapsed-realtime clock, so its age starts at zero.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        // Under Robolectric's paused clock, sleep advances SystemClock by exactly 3000 ms without
        // waiting, which makes the exact check below possible.
        SystemClock.sleep(3_000)

        val services = LocationServices(LocationManagerProvider(app)())
        val last = LastKnownLocationGetter(services, LocationManager.GPS_PROVIDER)()!!
        // The age is (now - fix) in nanoseconds divided by 1,000,000, which is 3,000,000,000 /
        // 1,000,000 = 3000.
        assertEquals(3_000L, LocationAgeProvider(last)())
    }

    private fun install(name: String, permissions: Array<String>?, appOps: AppOpsManager, mode: Int) {
        val info = PackageInfo().apply {
            packageName = name
            requestedPermissions = permissions
            // This sourceDir path is the value the provider returns for an allowed package.
            applicationInfo = ApplicationInfo().apply { packageName = name; sourceDir = "/apps/$name.apk" }
        }
        shadowOf(app.packageManager).installPackage(info)
        // The uid comes from the shadow install, and the app-op mode is keyed by it.
        val uid = app.packageManager.getApplicationInfo(name, 0).uid
        appOps.setMode(AppOpsManager.OPSTR_MOCK_LOCATION, uid, name, mode)
    }

    private companion object {
        const val MOCK_LOCATION = "android.permission.ACCESS_MOCK_LOCATION"
    }
}
