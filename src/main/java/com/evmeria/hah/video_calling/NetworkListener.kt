/*
 * Receives network state changes; the default body ignores them.
 */
package com.evmeria.hah.video_calling

interface NetworkListener {
    fun networkStateUpdated(state: NetworkState) {}
}
