/*
 * Wraps a server reply as message, status and a StaticResponse body, which Gson fills from the
 * keys of the same names; it is Serializable so the whole reply can be passed on as one object.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaticPagesObject implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private StaticResponse response;
    /**
     * A Boolean rather than boolean, so getStatus returns null when the key is absent, and
     * unboxing that null in a condition throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getMessage() {
        return message;
    }

    public StaticResponse getResponse() {
        return response;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(StaticResponse response) {
        this.response = response;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
