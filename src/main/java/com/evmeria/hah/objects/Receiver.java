/*
 * Serializable holder of four JSON keys with pass-through getters and setters. Every field is a
 * reference type, so each is null when its key is missing.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user a family request was sent to; gender is the numeric code and is null when absent.
 */
public class Receiver implements Serializable {

    private static final long serialVersionUID = -3306427836560132809L;

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Boxed Integer. Comparing two of them with == works only for cached small values, so use
     * equals or intValue, and intValue on null throws NullPointerException.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("last_name")
    @Expose
    private String lastName;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
