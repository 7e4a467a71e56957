/*
 * Video-calling backends that an engine names through getType.
 */
package com.evmeria.hah.video_calling

enum class EngineType(val value: String) {
    ZOOM("zoom"),
    WEBEX("webex"),
    WEBRTC("webrtc")
}
