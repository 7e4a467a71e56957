/*
 * Request body whose only field, set through setPromo, is sent under the JSON key "promo".
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Checks a promo code.
 */
public class ValidatePromoRequest {
    @SerializedName("promo")
    @Expose
    private String promo;

    public void setPromo(String promo) {
        this.promo = promo;
    }
}
