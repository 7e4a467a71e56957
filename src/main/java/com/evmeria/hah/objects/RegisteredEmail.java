/*
 * Write-only body: setEmail fills the one field, Gson sends it under the email key, and nothing
 * reads it back.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the registration check of an email address.
 */
public class RegisteredEmail {
    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
