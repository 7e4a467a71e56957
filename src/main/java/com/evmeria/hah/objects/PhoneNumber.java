/*
 * Serializable pair with plain getters and setters; combining code and number into one dialable
 * string is left to the caller.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Phone number of a Profile as the dial code and the local number, both kept as the strings sent;
 * either is null when its key is missing.
 */
public class PhoneNumber implements Serializable {

    private static final long serialVersionUID = 7457390731938611770L;

    /**
     * Kept as a string, so a leading zero or plus sign survives; an integer field would drop it.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("number")
    @Expose
    private String number;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
