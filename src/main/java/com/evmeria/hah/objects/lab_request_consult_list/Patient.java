/*
 * Maps a patient JSON object through Gson, where @SerializedName ties each key to a field and the
 * nested "profile" object is built into Profile, whose keys fill its own fields in turn. Keys
 * typed as Object (avatar, parent, subscription) hold whatever Gson's generic mapping builds for
 * the JSON value, such as a map, list, string, number or boolean. The accessors only pass field
 * values in and out.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Patient implements Serializable {

    /**
     * Boxed Integer: an absent or null "age" leaves this null, and unboxing it into an int then
     * throws NullPointerException; the same holds for id.
     */
    @SerializedName("age")
    @Expose
    private Integer age;
    /**
     * Under Gson's default mapping a JSON number stored in an Object field becomes a Double, e.g.
     * 7 becomes 7.0, so casting it to Integer throws ClassCastException.
     */
    @SerializedName("avatar")
    @Expose
    private Object avatar;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Gender is a String here, while Profile maps its own "gender" key to an Integer; the two
     * values are read independently.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("parent")
    @Expose
    private Object parent;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    @SerializedName("subscription")
    @Expose
    private Object subscription;
    /**
     * Fixes the serialization version. Serializing a Patient also serializes its Profile and any
     * non-null Object fields, and each of those must itself be Serializable or writeObject throws
     * NotSerializableException.
     */
    private final static long serialVersionUID = -8034427358688358330L;

    public Integer getAge() {
        return age;
    }

    public Object getAvatar() {
        return avatar;
    }

    public String getDomain() {
        return domain;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getParent() {
        return parent;
    }

    public Profile getProfile() {
        return profile;
    }

    public Object getSubscription() {
        return subscription;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setSubscription(Object subscription) {
        this.subscription = subscription;
    }

}
