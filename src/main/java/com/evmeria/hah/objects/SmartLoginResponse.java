/*
 * Read-only Gson model: the token is set only from JSON and is null when the reply lacks it.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the smart (biometric) login: the session token.
 */
public class SmartLoginResponse {
    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
