/*
 * Network connection states passed to NetworkListener, each with a string value.
 */
package com.evmeria.hah.video_calling

enum class NetworkState(val value: String) {
    CONNECTED("connected"),
    DISCONNECTED("disconnected"),
    RECONNECTING("reconnecting")
}
