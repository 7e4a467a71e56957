/*
 * Serializable record of one payment with pass-through getters and setters. The nested Consult,
 * PromoTransaction and WalletTransaction are mapped from their own JSON objects, and serializing a
 * Transaction also serializes them.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment of a history entry. Money fields are strings as sent; callers parse them before doing
 * arithmetic.
 */
public class Transaction implements Serializable {

    private static final long serialVersionUID = 3629148276070505318L;

    /**
     * Kept as text, so a value such as "12.50" must go through new BigDecimal or
     * Double.parseDouble before it can be added or compared. Either throws NumberFormatException
     * on non-numeric text and NullPointerException on null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("consult")
    @Expose
    private Consult consult;
    /**
     * A timestamp string that is not parsed here; any date arithmetic needs a parser matching the
     * format the server sends.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Held apart from the amounts, so showing a price needs both this field and the amount.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Nothing here computes how amount, initial_fee and total_amount relate; each is just the
     * string sent.
     */
    @SerializedName("initial_fee")
    @Expose
    private String initialFee;
    @SerializedName("last4")
    @Expose
    private String last4;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    /**
     * Null when the reply has no promo_transaction object, and wallet_transaction below behaves
     * the same; check both before reading.
     */
    @SerializedName("promo_transaction")
    @Expose
    private PromoTransaction promoTransaction;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("wallet_transaction")
    @Expose
    private WalletTransaction walletTransaction;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Consult getConsult() {
        return consult;
    }

    public void setConsult(Consult consult) {
        this.consult = consult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getInitialFee() {
        return initialFee;
    }

    public void setInitialFee(String initialFee) {
        this.initialFee = initialFee;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PromoTransaction getPromoTransaction() {
        return promoTransaction;
    }

    public void setPromoTransaction(PromoTransaction promoTransaction) {
        this.promoTransaction = promoTransaction;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public WalletTransaction getWalletTransaction() {
        return walletTransaction;
    }

    public void setWalletTransaction(WalletTransaction walletTransaction) {
        this.walletTransaction = walletTransaction;
    }

}
