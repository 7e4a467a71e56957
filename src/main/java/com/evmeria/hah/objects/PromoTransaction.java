/*
 * Carries a promo code and an amount as a Gson-mapped pair; the amount is kept as a string, so
 * callers must parse it before doing arithmetic.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoTransaction implements Serializable {
    @Expose
    @SerializedName("promo_code")
    private String promoCode;
    @Expose
    @SerializedName("amount")
    private String amount;


    public String getAmount() {
        return amount;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
