/*
 * Holds two discounted prices and a flag for showing a policy number, filled by Gson from their
 * JSON keys and passed through unchanged by the accessors.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoValidationResponse implements Serializable {

    /**
     * A primitive double, so an absent key yields 0.0, which cannot be told apart from a real
     * price of zero.
     */
    @Expose
    @SerializedName("call_prepaid_discounted_price")
    private double callPrepaidDiscountedPrice;
    /**
     * A boxed Boolean, unlike the prices, so it is null when the key is missing.
     */
    @Expose
    @SerializedName("show_policy_number")
    private Boolean show_policy_number;
    @Expose
    @SerializedName("subscription_discounted_price")
    private double subscriptionDiscountedPrice;

    public double getCallPrepaidDiscountedPrice() {
        return callPrepaidDiscountedPrice;
    }

    public Boolean getShow_policy_number() {
        return show_policy_number;
    }

    public double getSubscriptionDiscountedPrice() {
        return subscriptionDiscountedPrice;
    }

    public void setCallPrepaidDiscountedPrice(double callPrepaidDiscountedPrice) {
        this.callPrepaidDiscountedPrice = callPrepaidDiscountedPrice;
    }

    public void setShow_policy_number(Boolean show_policy_number) {
        this.show_policy_number = show_policy_number;
    }

    public void setSubscriptionDiscountedPrice(double subscriptionDiscountedPrice) {
        this.subscriptionDiscountedPrice = subscriptionDiscountedPrice;
    }
}
