/*
 * Gson model of a doctor that also moves between components as a Parcelable or through Java
 * serialization. Gson fills the five fields from the keys avatar, first_name, id, last_name and
 * profile, and the no-args constructor serves Gson. For Parcel transfer, writeToParcel writes four
 * values with writeValue, and CREATOR rebuilds the object through the protected Parcel
 * constructor, which reads them back in the same order.
 */
package com.evmeria.hah.objects.doctor_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmeria.hah.objects.external_appointment.Avatar;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Doctor as listed by the doctor search and attached to an appointment. The Parcel form carries
 * only id, firstName, lastName and avatar; profile is neither Parcelable nor Serializable, so it
 * comes back null after unparcelling.
 */
public class Doctor implements Serializable, Parcelable {

    private static final long serialVersionUID = -8905337257353029509L;

    @SerializedName("avatar")
    @Expose
    private Avatar avatar;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Boxed, so a missing id stays null; unboxing it into an int would then throw
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("profile")
    @Expose
    private Profile profile;

    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: id, firstName, lastName, avatar.
     */
    protected Doctor(Parcel in) {
        // readValue reads back the type tag that writeValue stored, so a null field survives the
        // trip; reading out of order would cast the wrong value and throw ClassCastException.
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.avatar = ((Avatar) in.readValue((Avatar.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public Doctor() {
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; any new field goes into both methods at the
        // same position.
        dest.writeValue(id);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(avatar);
    }
}
