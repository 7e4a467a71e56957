/*
 * Callback for a camera toggle: whether video is on, or the exception.
 */
package com.evmeria.hah.video_calling

interface CameraToggleListener {
    fun onSuccess(isOn: Boolean) {}
    fun onError(e: Exception) {}
}
