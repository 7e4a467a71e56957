/*
 * Turns a Zoom Video SDK error code into text by reflection over the public fields of
 * ZoomVideoSDKErrors, or into a message naming the code.
 */
package com.evmeria.hah.video_calling.zoom

import us.zoom.sdk.ZoomVideoSDKErrors

/**
 * Readable text for a Zoom Video SDK error code: the name of its ZoomVideoSDKErrors constant, e.g. 3
 * gives "Errors_Uninitialize".
 */
object ErrorMsgUtil {

    fun getMsgByErrorCode(code: Int): String =
        ZoomVideoSDKErrors::class.java.fields.firstOrNull { it.getInt(null) == code }?.name
            ?: "Unknown error code: $code"
}
