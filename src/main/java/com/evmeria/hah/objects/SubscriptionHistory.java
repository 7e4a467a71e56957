/*
 * Serializable page of SubscriptionPaymentResult entries, shaped like History but with a different
 * result type; its getters and setters pass values through.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the subscription payment history; next is the URL of the following page and is null
 * on the last page.
 */
public class SubscriptionHistory implements Serializable {

    private static final long serialVersionUID = 10714254157392532L;

    /**
     * Boxed, so a missing count stays null, and unboxing it throws NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("next")
    @Expose
    private String next;
    /**
     * Null rather than empty when results is absent; setResults keeps the given list itself, not a
     * copy.
     */
    @SerializedName("results")
    @Expose
    private List<SubscriptionPaymentResult> results = null;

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

    public List<SubscriptionPaymentResult> getResults() {
        return results;
    }

    public void setResults(List<SubscriptionPaymentResult> results) {
        this.results = results;
    }

}
