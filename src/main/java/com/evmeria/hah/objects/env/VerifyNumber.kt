/*
 * Holds server-supplied labels, messages and length limits for a phone-number and OTP verification
 * screen, and Gson builds it from JSON. Each property is bound to a snake_case JSON key, and every
 * value is nullable, so a key absent from the JSON leaves its property null.
 */
package com.evmeria.hah.objects.env

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults of 6, 6 and 10 apply only when Kotlin code calls this constructor. Because some
 * parameters have no default, there is no no-argument constructor, so Gson creates the object
 * without running it, and a missing length key gives null. otpMinLength is read from the
 * otp_length key.
 */
data class VerifyNumber(
    @SerializedName("button_send_otp")
    @Expose
    val buttonSendOtp: String?,
    @SerializedName("button_verified_title")
    @Expose
    val buttonVerifiedTitle: String?,
    @SerializedName("button_verify_otp")
    @Expose
    val buttonVerifyOtp: String?,
    @SerializedName("code_lbl")
    @Expose
    val codeLbl: String?,
    @SerializedName("confirm_btn")
    @Expose
    val confirmBtn: String?,
    @SerializedName("error_server")
    @Expose
    val errorServer: String?,
    @SerializedName("error_title")
    @Expose
    val errorTitle: String?,
    @SerializedName("invalid_number")
    @Expose
    val invalidNumber: String?,
    @SerializedName("invalid_otp")
    @Expose
    val invalidOtp: String?,
    @SerializedName("number_lbl")
    @Expose
    val numberLbl: String?,
    @SerializedName("number_placeholder")
    @Expose
    val numberPlaceholder: String?,
    @SerializedName("ok_title")
    @Expose
    val okTitle: String?,
    @SerializedName("otp_lbl")
    @Expose
    val otpLbl: String?,
    @SerializedName("otp_length")
    @Expose
    val otpMinLength: Int?=6,
    @SerializedName("otp_placeholder")
    @Expose
    val otpPlaceholder: String?,
    @SerializedName("phone_number_min_length")
    @Expose
    val phoneNumberMinLength: Int?=6,
    @SerializedName("phone_number_max_length")
    @Expose
    val phoneNumberMaxLength: Int?=10,
    @SerializedName("resend_btn")
    @Expose
    val resendBtn: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("server_error_msg_otp")
    @Expose
    val serverErrorMsgOtp: String?,
    @SerializedName("server_success_msg_otp")
    @Expose
    val serverSuccessMsgOtp: String?,
    @SerializedName("server_success_msg_number")
    @Expose
    val serverSuccessMsgNumber: String?
)
