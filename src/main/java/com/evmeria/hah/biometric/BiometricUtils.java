/*
 * Static checks used before offering fingerprint login: hardware presence, enrolled fingerprints,
 * the USE_FINGERPRINT permission and the Android version.
 */
package com.evmeria.hah.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class BiometricUtils {
    public static boolean isHardwareSupported(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.isHardwareDetected();
    }

    public static boolean isFingerprintAvailable(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.hasEnrolledFingerprints();
    }

    public static boolean isPermissionGranted(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when hardware exists and at least one fingerprint is enrolled. The permission and
     * SDK checks are separate and not part of this result.
     */
    public static boolean showBiometric(Context context) {
        return isHardwareSupported(context) && isFingerprintAvailable(context);
    }

    public static boolean isBiometricPromptEnabled() {
        // Android 9 (API 28) and later provide the system BiometricPrompt.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }

    public static boolean isSdkVersionSupported() {
        // The platform fingerprint API starts at Android 6.0 (API 23).
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
