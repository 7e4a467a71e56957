/*
 * Read-only Gson model of a paged reply: results is this page's list of Result, and getNext gives
 * the URL to fetch for more; a missing key leaves either one null.
 */
package com.evmeria.hah.objects.external_appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of appointments; next is the URL of the following page, null on the last one.
 */
public class ExternalAppointment {
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("results")
    @Expose
    private List<Result> results;

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }
}
