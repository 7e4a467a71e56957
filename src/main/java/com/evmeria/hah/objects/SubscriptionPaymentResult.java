/*
 * Gson maps a payment reply into this class: amounts and fees as strings, identifiers as numbers,
 * and nested PromoTransaction, WalletTransaction and OOPSubscriptionItem objects. Each field is
 * read independently, so any of them may be null or zero depending on what the reply contains.
 * Because the class is Serializable, Java serialization of a whole result works only if each
 * nested object it holds is serializable as well.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionPaymentResult implements Serializable {

    /**
     * amount, initial_fee and total_amount are strings, so any arithmetic on them needs parsing
     * first, while prorated_amount alone is an Integer.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Typed Object, so Gson stores whatever it finds here as generic values such as maps, lists,
     * strings or doubles, and callers must check the type before casting.
     */
    @SerializedName("consult")
    @Expose
    private Object consult;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A primitive int, so a missing identifier key reads as 0, whereas id and subscription_id are
     * Integer and stay null.
     */
    @SerializedName("identifier")
    @Expose
    private int identifier;
    @SerializedName("initial_fee")
    @Expose
    private String initialFee;
    /**
     * Kept as a String, so a value with leading zeros keeps them.
     */
    @SerializedName("last4")
    @Expose
    private String last4;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    /**
     * Gson converts the JSON number to Integer; a value with a fractional part makes the whole
     * parse fail with a JsonSyntaxException.
     */
    @SerializedName("prorated_amount")
    @Expose
    private Integer proratedAmount;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("subscription_id")
    @Expose
    private Integer subscriptionId;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * promo_transaction and wallet_transaction stay null when the reply lacks them, so check
     * before reading their nested values.
     */
    @SerializedName("promo_transaction")
    @Expose
    private PromoTransaction promoTransaction;
    @SerializedName("wallet_transaction")
    @Expose
    private WalletTransaction walletTransaction;
    /**
     * The JSON key is subscription, while the field and its accessors are named
     * oopSubscriptionItem.
     */
    @SerializedName("subscription")
    @Expose
    private OOPSubscriptionItem oopSubscriptionItem;

    public String getAmount() {
        return amount;
    }

    public Object getConsult() {
        return consult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getId() {
        return id;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getInitialFee() {
        return initialFee;
    }

    public String getLast4() {
        return last4;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getProratedAmount() {
        return proratedAmount;
    }

    public String getReason() {
        return reason;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConsult(Object consult) {
        this.consult = consult;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setInitialFee(String initialFee) {
        this.initialFee = initialFee;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProratedAmount(Integer proratedAmount) {
        this.proratedAmount = proratedAmount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PromoTransaction getPromoTransaction() {
        return promoTransaction;
    }

    public void setPromoTransaction(PromoTransaction promoTransaction) {
        this.promoTransaction = promoTransaction;
    }

    public WalletTransaction getWalletTransaction() {
        return walletTransaction;
    }

    public void setWalletTransaction(WalletTransaction walletTransaction) {
        this.walletTransaction = walletTransaction;
    }

    public OOPSubscriptionItem getOopSubscriptionItem() {
        return oopSubscriptionItem;
    }

    public void setOopSubscriptionItem(OOPSubscriptionItem oopSubscriptionItem) {
        this.oopSubscriptionItem = oopSubscriptionItem;
    }
}
