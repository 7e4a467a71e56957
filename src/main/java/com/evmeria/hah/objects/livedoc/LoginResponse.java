/*
 * Gson target for a login reply that carries a session, a token, a creation date, user and
 * beneficiary ids, and an email-verified flag.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @Expose
    @SerializedName("session")
    private String session;
    /**
     * Kept as the raw text from the server; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    /**
     * Boxed Integer ids stay null when their key is missing, so compare or unbox them only after a
     * null check.
     */
    @Expose
    @SerializedName("nextcare_user_id")
    private Integer nextcareUserId;
    @Expose
    @SerializedName("beneficiary_id")
    private Integer beneficiaryId;
    @Expose
    @SerializedName("token")
    private String token;
    /**
     * A Boolean object, so it is null when the key is absent; a condition such as if
     * (getEmailVerified()) then throws NullPointerException.
     */
    @Expose
    @SerializedName("email_verified")
    private Boolean emailVerified;

    public Integer getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public Integer getNextcareUserId() {
        return nextcareUserId;
    }

    public String getSession() {
        return session;
    }

    public String getToken() {
        return token;
    }

    public void setBeneficiaryId(Integer beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setNextcareUserId(Integer nextcareUserId) {
        this.nextcareUserId = nextcareUserId;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
