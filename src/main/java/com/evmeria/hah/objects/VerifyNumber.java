/*
 * Request body holding one GetOtp value, written under the JSON key "phone_number" and read back
 * through getGetOtp.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for an SMS code for the wrapped phone number.
 */
public class VerifyNumber {
    @SerializedName("phone_number")
    @Expose
    private GetOtp getOtp;

    public GetOtp getGetOtp() {
        return getOtp;
    }

    public void setGetOtp(GetOtp getOtp) {
        this.getOtp = getOtp;
    }
}
