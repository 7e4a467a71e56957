/*
 * Receives a response that holds a token, an email-verified flag and a list of error strings not
 * tied to any one field, each read by Gson from its annotated key.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialUserResponse
{
    @SerializedName("token")
    @Expose
    private String authToken;

    /**
     * A primitive boolean, so a missing email_verified key reads as false rather than null.
     */
    @SerializedName("email_verified")
    @Expose
    private boolean emailVerified;

    /**
     * Starts null and stays null when the key is absent, so check for null before iterating. When
     * the key is present, Gson assigns a new list here.
     */
    @SerializedName("non_field_errors")
    @Expose
    private List<String> nonFieldErrors = null;

    public String getAuthToken()
    {
        return authToken;
    }

    public List<String> getNonFieldErrors()
    {
        return nonFieldErrors;
    }

    public boolean isEmailVerified()
    {
        return emailVerified;
    }

    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    public void setEmailVerified(boolean emailVerified)
    {
        this.emailVerified = emailVerified;
    }

    public void setNonFieldErrors(List<String> nonFieldErrors)
    {
        this.nonFieldErrors = nonFieldErrors;
    }

}
