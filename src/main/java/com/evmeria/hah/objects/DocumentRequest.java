/*
 * Builds the body of a document request for Gson to write: a child id that may be null, a numeric
 * type, and the nested DocInformation with the document details.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentRequest {

    /**
     * Boxed Long; with Gson's default settings, a null childId is left out of the written JSON
     * rather than sent as null.
     */
    @SerializedName("child_id")
    @Expose
    private Long childId;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("information")
    @Expose
    private DocInformation information;

    public Long getChildId() {
        return childId;
    }

    public DocInformation getInformation() {
        return information;
    }

    public int getType() {
        return type;
    }

    public void setChildId(Long childId) {
        this.childId = childId;
    }

    public void setInformation(DocInformation information) {
        this.information = information;
    }

    public void setType(int type) {
        this.type = type;
    }
}
