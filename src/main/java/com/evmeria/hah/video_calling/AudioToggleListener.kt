/*
 * Callback for an audio toggle: the mute state, or the exception.
 */
package com.evmeria.hah.video_calling

interface AudioToggleListener {
    fun onSuccess(isMute: Boolean) {}
    fun onError(e: Exception) {}
}
