/*
 * One class serves both directions: setToken and setJwtToken fill the outgoing body, and getToken
 * reads the token of the reply.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token exchange and smart-login body, and token reply: the body carries the incoming token (and,
 * for an exchange, the stored JWT), the reply the new session token.
 */
public class Token {
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Has a setter but no getter, so a reply's jwt_token is never read in code.
     */
    @SerializedName("jwt_token")
    @Expose
    private String jwtToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
