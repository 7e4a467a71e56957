/*
 * Binds a JSON object holding a token, a creation date, a domain, an email-verified flag and a
 * nested referrer through Gson, with plain getters and setters; unlike most neighbouring models it
 * is not Serializable.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * Boxed Boolean: it is null when the key is absent, so unboxing it directly, as in an if test,
     * throws NullPointerException.
     */
    @SerializedName("email_verified")
    @Expose
    private Boolean emailVerified;
    @SerializedName("referrer")
    @Expose
    private Referrer referrer;
    @SerializedName("token")
    @Expose
    private String token;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDomain() {
        return domain;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public Referrer getReferrer() {
        return referrer;
    }

    public String getToken() {
        return token;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setReferrer(Referrer referrer) {
        this.referrer = referrer;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
