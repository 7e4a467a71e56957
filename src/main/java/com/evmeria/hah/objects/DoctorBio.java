/*
 * Getters only, so every value comes from JSON. Each field, the nested Avatar included, stays null
 * when its key is absent.
 */
package com.evmeria.hah.objects;

import com.evmeria.hah.objects.external_appointment.Avatar;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The doctor who takes the call, from the "doctor_bio" push and intent extra.
 */
public class DoctorBio {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * The short and long bios are separate keys, and either can be present without the other.
     */
    @SerializedName("bio_short")
    @Expose
    private String bioShort;
    @SerializedName("bio_long")
    @Expose
    private String bioLong;
    /**
     * Check for null before calling anything on it.
     */
    @SerializedName("avatar")
    @Expose
    private Avatar avatar;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBioShort() {
        return bioShort;
    }

    public String getBioLong() {
        return bioLong;
    }

    public Avatar getAvatar() {
        return avatar;
    }
}
