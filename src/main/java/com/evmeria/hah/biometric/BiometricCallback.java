/*
 * Callbacks for a biometric authentication attempt. The first five report why authentication
 * cannot run; the rest report failure, cancellation, success, and error or help messages with
 * their codes.
 */
package com.evmeria.hah.biometric;

public interface BiometricCallback {
    void onSdkVersionNotSupported();
    void onBiometricAuthenticationNotSupported();
    void onBiometricAuthenticationNotAvailable();
    void onBiometricAuthenticationPermissionNotGranted();
    void onBiometricAuthenticationInternalError(String error);
    void onAuthenticationFailed();
    void onAuthenticationCancelled();
    void onAuthenticationSuccessful();
    void onAuthenticationError(int errorCode, CharSequence errString);
    void onAuthenticationHelp(int helpCode, CharSequence helpString);
}
