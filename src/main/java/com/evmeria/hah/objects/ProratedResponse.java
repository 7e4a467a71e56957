/*
 * Holds prorated_amount and updated_price as boxed Doubles, so either one is null when its key is
 * missing from the JSON.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProratedResponse implements Serializable {

    @Expose
    @SerializedName("prorated_amount")
    private Double proratedAmount;
    @Expose
    @SerializedName("updated_price")
    private Double updatePrice;


    public Double getProratedAmount() {
        return proratedAmount;
    }

    public Double getUpdatePrice() {
        return updatePrice;
    }

    public void setProratedAmount(Double amount) {
        this.proratedAmount = amount;
    }

    public void setUpdatePrice(Double price) {
        this.updatePrice = price;
    }
}
