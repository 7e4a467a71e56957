/*
 * Binds a doctor's full profile from JSON through Gson: name, email, area, short bio, avatar, id,
 * spoken languages and the list of doctor questions with their answers. The question list is
 * stored in the field doctorQuestions but is reached through getDoctorProfileQuestions and
 * setDoctorProfileQuestions.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DoctorProfileDetail implements Serializable {

    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("bio_short")
    @Expose
    private String bioShort;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    public Integer getID;
    /**
     * Boxed, so it is null when the profile JSON lacks an id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("languages_spoken")
    @Expose
    private List<String> languagesSpoken = null;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Each entry is a DoctorProfileQuestions. The list keeps the order of the JSON array, and
     * nothing here sorts it by display_order or drops inactive entries. It is null when the key is
     * absent.
     */
    @SerializedName("doctor_questions")
    @Expose
    private List<DoctorProfileQuestions> doctorQuestions = null;

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBioShort() {
        return bioShort;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object's questions.
     */
    public List<DoctorProfileQuestions> getDoctorProfileQuestions() {
        return doctorQuestions;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public List<String> getLanguagesSpoken() {
        return languagesSpoken;
    }

    public String getLastName() {
        return lastName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBioShort(String bioShort) {
        this.bioShort = bioShort;
    }

    public void setDoctorProfileQuestions(List<DoctorProfileQuestions> doctorProfileQuestions) {
        this.doctorQuestions = doctorProfileQuestions;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguagesSpoken(List<String> languagesSpoken) {
        this.languagesSpoken = languagesSpoken;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
