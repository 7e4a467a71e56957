/*
 * Request body of two strings, email and code, filled through setters and written by Gson under
 * the keys "email" and "code"; nothing here reads them back.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Confirms an email address with the code sent to it.
 */
public class EmailPinVerificationRequest {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("code")
    @Expose
    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
