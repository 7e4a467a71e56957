/*
 * Serializable page of HistoryResult entries; getters and setters pass values through and hold no
 * paging logic of their own.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the payment history; next is the URL of the following page and is null on the last
 * page.
 */
public class History implements Serializable {

    private static final long serialVersionUID = 1677345021409814801L;

    /**
     * Boxed, so a reply without count leaves it null rather than 0, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("next")
    @Expose
    private String next;
    /**
     * Null, not empty, when the reply has no results key.
     */
    @SerializedName("results")
    @Expose
    private List<HistoryResult> results = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public List<HistoryResult> getResults() {
        return results;
    }

    public void setResults(List<HistoryResult> results) {
        this.results = results;
    }

}
