/*
 * Camera facing choices, each paired with a lowercase string value.
 */
package com.evmeria.hah.video_calling

enum class CameraType(val value: String) {
    FRONT("front"),
    BACK("back"),
    UNKNOWN("unknown"),
}
