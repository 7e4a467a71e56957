/*
 * Gson model with one string field mapped from "name"; the setter lets code build one without
 * JSON, and a missing key leaves it null.
 */
package com.evmeria.hah.objects.doctor_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The doctor's specialization as nested in Profile; only its display name is kept.
 */
public class Specialization {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
