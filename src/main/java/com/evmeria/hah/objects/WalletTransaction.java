/*
 * Gson model with one string field, "amount", read and written through its getter and setter, and
 * Serializable so it can travel inside serialized objects.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The wallet credit used by a payment. The amount is kept as the raw JSON string, so callers parse
 * it themselves before doing arithmetic.
 */
public class WalletTransaction implements Serializable {

    /**
     * Keep fixed so earlier serialized copies still read back.
     */
    private static final long serialVersionUID = 4344171645399572998L;

    @SerializedName("amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
