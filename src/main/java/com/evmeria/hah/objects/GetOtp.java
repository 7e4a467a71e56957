/*
 * Filled only through its setters and written out by Gson; number and code stay separate keys, and
 * nothing here joins or formats them.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The phone number an SMS code is sent to.
 */
public class GetOtp {
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("code")
    @Expose
    private String code;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
