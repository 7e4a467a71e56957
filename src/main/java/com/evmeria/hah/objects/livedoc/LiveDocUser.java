/*
 * Serializable Gson model with five fields, age, first and last name, gender and id, each with a
 * getter and setter, so code can also build or edit one before passing it on.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A registered user or dependant of RegisteredUsers. Numbers are boxed, so a missing key stays
 * null; gender is the numeric code.
 */
public class LiveDocUser implements Serializable {

    /**
     * Static, so it is not serialized; changing it breaks reading of earlier serialized copies.
     */
    private static final long serialVersionUID = 5077246196724865584L;

    @SerializedName("age")
    @Expose
    private Integer age;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * Long rather than long: unboxing a missing id throws NullPointerException, so callers compare
     * with null first.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("last_name")
    @Expose
    private String lastName;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
