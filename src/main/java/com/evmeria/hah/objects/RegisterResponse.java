/*
 * Maps a JSON body holding flags for prior registration, email verification and accepted terms, a
 * creation date, an error message, a referrer object and a token. Every flag is a boxed Boolean,
 * so each is null when its key is absent and must be null-checked before being used in a
 * condition. The fields are plain storage; no getter derives or validates anything.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @Expose
    @SerializedName("already_registered")
    private Boolean alreadyRegistered;
    /**
     * Kept as the raw date string from the payload; no parsing happens here.
     */
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    @Expose
    @SerializedName("email_verified")
    private Boolean emailVerified;
    @Expose
    @SerializedName("error_message")
    private String errorMessage;
    @Expose
    @SerializedName("referrer")
    private Referrer referrer;
    @Expose
    @SerializedName("terms_and_conditions_accepted")
    private Boolean termsAndConditionsAccepted;
    /**
     * The raw string from the token key, null when absent; no format is enforced here.
     */
    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Returns the boxed flag as is. Using it directly in an if statement unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean getAlreadyRegistered() {
        return alreadyRegistered;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Referrer getReferrer() {
        return referrer;
    }

    public Boolean getTermsAndConditionsAccepted() {
        return termsAndConditionsAccepted;
    }

    public String getToken() {
        return token;
    }

    public void setAlreadyRegistered(Boolean alreadyRegistered) {
        this.alreadyRegistered = alreadyRegistered;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setReferrer(Referrer referrer) {
        this.referrer = referrer;
    }

    public void setTermsAndConditionsAccepted(Boolean termsAndConditionsAccepted) {
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
