/*
 * Gson model of a token reply: a status string, an error object, and a response with expiry time,
 * room name, token and user identity, each mapped from its snake_case key.
 */
package com.evmeria.hah.objects.zoom

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZoomTokenResponse(
    @SerializedName("error")
    @Expose
    val error: Error?,
    @SerializedName("response")
    @Expose
    val response: Response?,
    @SerializedName("status")
    @Expose
    val status: String?
) {
    /**
     * Error declares no fields, so Gson drops whatever the "error" object contains.
     */
    class Error

    data class Response(
        @SerializedName("expiry_time")
        @Expose
        val expiryTime: Double? = 0.0,
        @SerializedName("room_name")
        @Expose
        val roomName: String?,
        @SerializedName("token")
        @Expose
        val token: String?,
        @SerializedName("user_identity")
        @Expose
        val userIdentity: String?
    )
}
