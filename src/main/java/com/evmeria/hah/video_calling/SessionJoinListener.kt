/*
 * Success or failure callback used by both joinRoom and endCall.
 */
package com.evmeria.hah.video_calling

interface SessionJoinListener {
    fun onSuccess() {}
    fun onError(e: Exception) {}
}
