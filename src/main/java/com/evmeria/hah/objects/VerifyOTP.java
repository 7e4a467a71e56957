/*
 * Request body with one field, the SMS code, set through setOtp and sent under the JSON key "otp".
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that confirms the phone number with the SMS code.
 */
public class VerifyOTP {
    @SerializedName("otp")
    @Expose
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
