/*
 * Gson model of a login reply: the auth token from the token key, a list of non-field errors, a
 * referrer and an email-verified flag.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {
    @SerializedName("token")
    @Expose
    private String authToken;
    /**
     * Null when the key is absent.
     */
    @SerializedName("non_field_errors")
    @Expose
    private List<String> nonFieldErrors = null;
    @SerializedName("referrer")
    @Expose
    private Referrer referrer;
    @SerializedName("email_verified")
    @Expose
    private Boolean emailVerified;

    public LoginResponse() {
    }

    /**
     * Returns false when the response lacked email_verified.
     */
    public boolean isEmailVerified() {
        // Boolean.TRUE.equals also returns false for an explicit false or JSON null and avoids
        // unboxing a null field.
        return Boolean.TRUE.equals(emailVerified);
    }

    public void setEmailVerified(boolean emailVerified) {
        // The boolean argument is autoboxed, so after this call the field is never null.
        this.emailVerified = emailVerified;
    }

    public String getAuthToken() {
        return authToken;
    }

    public List<String> getNonFieldErrors() {
        return nonFieldErrors;
    }

    public Referrer getReferrer() {
        return referrer;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setNonFieldErrors(List<String> nonFieldErrors) {
        this.nonFieldErrors = nonFieldErrors;
    }

    public void setReferrer(Referrer referrer) {
        this.referrer = referrer;
    }
}
