/*
 * Gson model of a login reply's data body: a list of domain strings and a message, each bound to
 * the JSON key in its annotation.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DualLoginData {
    @SerializedName("domain")
    @Expose
    private List<String> domain = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<String> getDomain() {
        return domain;
    }

    public String getMessage() {
        return message;
    }

    public void setDomain(List<String> domain) {
        this.domain = domain;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
