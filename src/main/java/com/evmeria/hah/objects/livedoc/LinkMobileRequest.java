/*
 * Request body for linking a phone number: it carries the session and user ids, the number, a code
 * and a resend value, each written by Gson under its key.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkMobileRequest {
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * Kept as text, so any leading zeros are sent as given.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("number")
    private String number;
    /**
     * A primitive int is serialized even when never set, so the JSON carries 0 by default.
     */
    @Expose
    @SerializedName("resend")
    private int resend = 0;

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }

    public int getResend() {
        return resend;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setResend(int resend) {
        this.resend = resend;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
