/*
 * Gson model read mostly through getters. Only information has a setter, so it is the one field
 * that code can replace after parsing.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored document of the user: its name and the details read from it.
 */
public class UploadDocumentResponse {
    /**
     * Boxed, so a missing id is null, and unboxing it throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("information")
    @Expose
    private DocInformation information;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DocInformation getInformation() {
        return information;
    }

    public void setInformation(DocInformation information) {
        this.information = information;
    }
}
