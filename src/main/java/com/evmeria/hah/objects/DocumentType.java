/*
 * Read-only Gson model of an id and name pair; id is a primitive, so a missing id reads as 0.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A document type the user can upload (cached as TinyDB "doc_types").
 */
public class DocumentType {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
