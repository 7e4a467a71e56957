/*
 * Read-only Gson model of the balance reply: currency and credits stay strings, so callers parse
 * credits before any arithmetic and check both for null.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wallet balance; credits arrive as decimal text, e.g. "25.00".
 */
public class Wallet {
    @SerializedName("credits")
    @Expose
    private String credits;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getCredits() {
        return credits;
    }

    public String getCurrency() {
        return currency;
    }
}
