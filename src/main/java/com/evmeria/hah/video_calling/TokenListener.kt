/*
 * Delivers a fetched token string, or the exception when fetching fails.
 */
package com.evmeria.hah.video_calling

interface TokenListener {
    fun onSuccess(token: String) {}
    fun onError(e: Exception) {}
}
