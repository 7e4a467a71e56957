/*
 * Write-only request body: three setters fill email, code and password, which Gson sends under
 * keys of the same names. There are no getters, so nothing in the class hands the values back.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sets a new password with the code sent to the email address.
 */
public class ChangePasswordRequest {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("password")
    @Expose
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
