/*
 * Write-only request body built through five setters and serialized under "email", "code",
 * "session_id", "user_id" and "AppId".
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Changes the login email with the code sent to it.
 */
public class ChangeUsernameRequest {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * The key is "AppId" with capitals, unlike the others; appId is a primitive int, so an unset
     * id goes out as 0.
     */
    @SerializedName("AppId")
    @Expose
    private int appId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
