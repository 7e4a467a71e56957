/*
 * Read-only Gson model: with no setters, results and the unread count come only from JSON.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the consultation history (cached as TinyDB "consult_history").
 */
public class Consults {
    @SerializedName("results")
    @Expose
    private List<ConsultResponse> results;
    /**
     * A primitive, so a reply without unread_count reads as 0.
     */
    @SerializedName("unread_count")
    @Expose
    private int unReadCount;

    public List<ConsultResponse> getResults() {
        return results;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
