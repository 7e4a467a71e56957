/*
 * A Gson request body that is only written, never read. Callers fill it through the setters, and
 * each field goes out under the JSON key named in its @SerializedName. A field that is never set
 * stays null. pin_code and code are separate keys, each filled by its own setter.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Confirms a mobile number with the code sent to it.
 */
public class MobilePinVerificationRequest {
    @SerializedName("pin_code")
    @Expose
    private String pinCode;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setNumber(String number) {
        this.number = number;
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
}
