/*
 * Read-only Gson model with five string fields and no setters, so it is filled only from JSON.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The saved payment card; every field is text, e.g. last4 "4242", expiryYear "2027".
 */
public class PaymentDetails {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("last4")
    @Expose
    private String last4;
    /**
     * Month and year are separate strings, and nothing here checks that either is numeric or in
     * range.
     */
    @SerializedName("expiry_month")
    @Expose
    private String expiryMonth;
    @SerializedName("expiry_year")
    @Expose
    private String expiryYear;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    public String getName() {
        return name;
    }

    public String getLast4() {
        return last4;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
