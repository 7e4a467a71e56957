/*
 * Describes one subscription instance as Gson reads it: timestamps and references kept as strings,
 * a consultation count, and a nested OOPPackage under the JSON key "package". The package field
 * and its accessors have different names. That does not matter to Gson, because it binds fields,
 * not getters and setters. Every field is boxed or an object, so each is null when its key is
 * absent.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OOPSubscriptionItem
{

    /**
     * The JSON key is spelled "canceled_at" while the field and accessors use "cancelled". Only
     * the annotation string has to match the response, so renaming the field is harmless, but
     * editing the key string breaks the mapping.
     */
    @SerializedName("canceled_at")
    @Expose
    private String cancelledAt;
    @SerializedName("consultations_count")
    @Expose
    private Integer consultationsCount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("package")
    @Expose
    private OOPPackage oopPackage;
    @SerializedName("payment_reference")
    @Expose
    private String paymentReference;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("renews_at")
    @Expose
    private String renewsAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getCancelledAt() {
        return cancelledAt;
    }

    /**
     * Boxed, so it is null rather than 0 when the key is missing; unboxing it into an int without
     * a check throws NullPointerException.
     */
    public Integer getConsultationsCount() {
        return consultationsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public OOPPackage getPackage() {
        return oopPackage;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getReference() {
        return reference;
    }

    public String getRenewsAt() {
        return renewsAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setConsultationsCount(Integer consultationsCount) {
        this.consultationsCount = consultationsCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPackage(OOPPackage oopPackage) {
        this.oopPackage = oopPackage;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRenewsAt(String renewsAt) {
        this.renewsAt = renewsAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
