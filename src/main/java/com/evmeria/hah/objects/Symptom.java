/*
 * Serializable pair of name and description whose values come from JSON or the setters and are
 * returned unchanged, or null when absent.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One symptom listed for a how-it-works section, with its description.
 */
public class Symptom implements Serializable {

    private static final long serialVersionUID = 3523569829786878123L;

    /**
     * Declared before name, which has no effect, since Gson matches fields by key, not position.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("name")
    @Expose
    private String name;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
