/*
 * Read-only Gson model of a page: the total from "count" and this page's Result items from
 * "results", each null when its key is absent.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of lab requests.
 */
public class LabRequestList {
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("results")
    @Expose
    private List<Result> results;

    public Integer getCount() {
        return count;
    }

    public List<Result> getResults() {
        return results;
    }
}
