/*
 * Read-only Gson model of one search-result group, holding an id, a name and the "doctors" array
 * as a list of Doctor; each field is null when its key is missing.
 */
package com.evmeria.hah.objects.doctor_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A speciality with the doctors that match the search.
 */
public class SearchDoctor {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("doctors")
    @Expose
    private List<Doctor> doctors;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Doctor> getDoctors() {
        return doctors;
    }
}
