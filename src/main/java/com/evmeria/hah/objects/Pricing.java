/*
 * Holds call pricing values read by Gson: prepaid and prolongation durations and prices, a cutoff
 * time, a sick leave fee and a currency string. The values are stored as given, with no arithmetic
 * done here.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pricing implements Serializable{


    /**
     * A primitive int, so an absent key yields 0, while the boxed fields below yield null; keep
     * the difference in mind when testing whether a value was sent.
     */
    @SerializedName("call_cutoff_time")
    @Expose
    private int callCutoffTime;
    @SerializedName("call_prepaid_duration")
    @Expose
    private Integer callPrepaidDuration;
    /**
     * A boxed Double, so if the key was absent, an expression such as getCallPrepaidPrice() * 2
     * unboxes null and throws NullPointerException.
     */
    @SerializedName("call_prepaid_price")
    @Expose
    private Double callPrepaidPrice;
    @SerializedName("call_prolongation_duration")
    @Expose
    private Integer callProlongationDuration;
    @SerializedName("call_prolongation_price")
    @Expose
    private Double callProlongationPrice;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * An int fee while the call prices are Double, so a fractional JSON value such as 1.5 makes
     * Gson throw JsonSyntaxException during parsing.
     */
    @SerializedName("sick_leave_fee")
    @Expose
    private int sickLeaveFee;

    public int getCallCutoffTime() {
        return callCutoffTime;
    }

    public Integer getCallPrepaidDuration() {
        return callPrepaidDuration;
    }

    public Double getCallPrepaidPrice() {
        return callPrepaidPrice;
    }

    public Integer getCallProlongationDuration() {
        return callProlongationDuration;
    }

    public Double getCallProlongationPrice() {
        return callProlongationPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public int getSickLeaveFee() {
        return sickLeaveFee;
    }

    public void setCallCutoffTime(int callCutoffTime) {
        this.callCutoffTime = callCutoffTime;
    }

    public void setCallPrepaidDuration(Integer callPrepaidDuration) {
        this.callPrepaidDuration = callPrepaidDuration;
    }

    public void setCallPrepaidPrice(Double callPrepaidPrice) {
        this.callPrepaidPrice = callPrepaidPrice;
    }

    public void setCallProlongationDuration(Integer callProlongationDuration) {
        this.callProlongationDuration = callProlongationDuration;
    }

    public void setCallProlongationPrice(Double callProlongationPrice) {
        this.callProlongationPrice = callProlongationPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSickLeaveFee(int sickLeaveFee) {
        this.sickLeaveFee = sickLeaveFee;
    }
}
