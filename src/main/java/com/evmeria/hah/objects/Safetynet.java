/*
 * Serializable wrapper around one list of Section objects; serializing it also serializes each
 * Section.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One safety-net template of the doctor's notes; sections is null, not empty, when the key is
 * absent.
 */
public class Safetynet implements Serializable {

    private static final long serialVersionUID = 6415992059679651202L;

    @SerializedName("sections")
    @Expose
    private List<Section> sections = null;

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Stores the given list itself, so later changes to it show through getSections.
     */
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

}
