/*
 * Holds one benefit entry from JSON: a numeric id, a numeric type and a list of description
 * strings.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OOPBenefitResult {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("type")
    private Integer type;
    /**
     * Stays null until Gson finds the key, while an empty JSON array gives an empty list, so
     * callers should handle both cases.
     */
    @Expose
    @SerializedName("description")
    private List<String> description = null;

    public List<String> getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
