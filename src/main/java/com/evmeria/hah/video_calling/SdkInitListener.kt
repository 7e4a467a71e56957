/*
 * Reports SDK initialisation success, or failure with an exception; both optional.
 */
package com.evmeria.hah.video_calling

interface SdkInitListener {
    fun onSuccess() {}
    fun onError(e: Exception) {}
}
