/*
 * Maps a doctor's first and last name, avatar and nested license profile, which is read from the
 * profile key, to and from JSON for Gson.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Doctor implements Serializable {

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double, an object gives a map, an array gives a list, and null stays null.
     * Callers must check the type before casting.
     */
    @SerializedName("avatar")
    @Expose
    private Object avatar;
    @SerializedName("profile")
    @Expose
    private DoctorProfile doctorProfile;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;

    public Object getAvatar() {
        return avatar;
    }

    public DoctorProfile getDoctorProfile() {
        return doctorProfile;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setDoctorProfile(DoctorProfile doctorProfile) {
        this.doctorProfile = doctorProfile;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
