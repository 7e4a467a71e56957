/*
 * Holds a score and free-text comments to send as JSON; with Gson's default settings a null field
 * is left out of the output rather than written as null.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NpsRequest {
    @Expose
    @SerializedName("nps")
    private Integer nps;
    @Expose
    @SerializedName("comments")
    private String comments;

    public String getComments() {
        return comments;
    }

    public Integer getNps() {
        return nps;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setNps(Integer nps) {
        this.nps = nps;
    }
}
