/*
 * Serializable Gson model of a consult's doctor, holding the avatar, the first and last name and a
 * nested Profile_, each with a getter and setter.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson data holder for the doctor of a consult; the avatar is left untyped because the server
 * sends either a string or an object.
 */
public class Doctor implements Serializable {

    /**
     * For a field declared as Object, Gson gives a String for a string value and a Map for a JSON
     * object, so callers test the type before use.
     */
    @SerializedName("avatar")
    @Expose
    private Object avatar;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("profile")
    @Expose
    private Profile_ profile;
    /**
     * Static, so it is not serialized; keep it fixed for earlier serialized copies.
     */
    private final static long serialVersionUID = -8685332960200917693L;

    public Object getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Profile_ getProfile() {
        return profile;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfile(Profile_ profile) {
        this.profile = profile;
    }

}
