/*
 * Read-only Gson model with getters only. It is Serializable but declares no serialVersionUID, so
 * the runtime computes one from the class shape.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The linked spouse of the user.
 */
public class Spouse implements Serializable {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Boxed, so it is null when absent, and unboxing it then throws NullPointerException.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getGender() {
        return gender;
    }
}
