/*
 * Maps a package offer read from JSON by Gson, with the same keys as OOPPackage plus a renewal
 * timestamp. It is Serializable, and its declared fields are Strings, boxed numbers, primitives
 * and Lists, so the lists it holds must themselves be Serializable when the object is written.
 * Without a declared serialVersionUID the runtime computes one from the class structure, so adding
 * or removing a field changes it and instances serialized before the change no longer deserialize.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as OOPPackage plus renews_at, but price and displayPrice are primitive doubles, so a
 * missing key reads as 0.
 */
public class OOPResponse implements Serializable {

    /**
     * Boxed like the other ids and counts, so a missing key leaves null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("additional_information")
    private String additionalInformation;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("allowed_consultations_count")
    private Integer allowedConsultationsCount;
    /**
     * The allowed counts are boxed, so absent keys leave them null, unlike the primitive price
     * fields, which fall back to 0.
     */
    @Expose
    @SerializedName("allowed_members_count")
    private Integer allowedMembersCount;
    /**
     * Because this is a primitive double, 0 cannot be told apart from an absent price.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Stays null until the key appears; for a List field Gson creates a java.util.ArrayList, which
     * is Serializable.
     */
    @Expose
    @SerializedName("benefits")
    private List<String> benefits = null;
    @Expose
    @SerializedName("termsofservice")
    private List<String> termsofservice = null;
    @Expose
    @SerializedName("order")
    private Integer order;
    /**
     * The renewal moment stays the raw JSON string and is null when the key is absent, so a caller
     * has to parse it before comparing or formatting it.
     */
    @Expose
    @SerializedName("renews_at")
    private String renewsAt;
    @Expose
    @SerializedName("is_active")
    private Boolean isActive;
    @Expose
    @SerializedName("marketing_image")
    private String marketingImage;
    /**
     * The creation and update timestamps are kept as raw strings as well.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("type_benefits")
    private Integer typeBenefits;
    /**
     * An Integer while the price fields are double, so a fractional JSON value such as 4.5 makes
     * Gson reject the whole response with a JsonSyntaxException, while 4.0 reads as 4.
     */
    @Expose
    @SerializedName("initial_payment")
    private Integer initialPayment;
    @Expose
    @SerializedName("minimum_commitment")
    private Integer minimumCommitment;
    /**
     * Boxed, so null rather than 0 when the key is missing.
     */
    @Expose
    @SerializedName("free_days")
    private Integer freeDays;
    /**
     * A primitive double, so it defaults to 0 when the key is missing, unlike the nullable Double in
     * OOPPackage.
     */
    @Expose
    @SerializedName("display_price")
    private double displayPrice;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public Integer getAllowedConsultationsCount() {
        return allowedConsultationsCount;
    }

    public Integer getAllowedMembersCount() {
        return allowedMembersCount;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public double getDisplayPrice() {
        return displayPrice;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getFreeDays() {
        return freeDays;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInitialPayment() {
        return initialPayment;
    }

    /**
     * Returns null when is_active was absent, so using the result directly in an if condition
     * throws NullPointerException during unboxing.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public String getMarketingImage() {
        return marketingImage;
    }

    public Integer getMinimumCommitment() {
        return minimumCommitment;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns the primitive directly with no unboxing, so this call never throws, unlike getPrice
     * on OOPPackage.
     */
    public double getPrice() {
        return price;
    }

    public String getRenewsAt() {
        return renewsAt;
    }

    public List<String> getTermsofservice() {
        return termsofservice;
    }

    public Integer getType() {
        return type;
    }

    public Integer getTypeBenefits() {
        return typeBenefits;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAllowedConsultationsCount(Integer allowedConsultationsCount) {
        this.allowedConsultationsCount = allowedConsultationsCount;
    }

    public void setAllowedMembersCount(Integer allowedMembersCount) {
        this.allowedMembersCount = allowedMembersCount;
    }

    /**
     * Stores the given list itself; a list that is not Serializable makes Java serialization of
     * this object throw NotSerializableException.
     */
    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFreeDays(Integer freeDays) {
        this.freeDays = freeDays;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInitialPayment(Integer initialPayment) {
        this.initialPayment = initialPayment;
    }

    /**
     * Gson sets isActive through the field, so only callers use this setter.
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setMarketingImage(String marketingImage) {
        this.marketingImage = marketingImage;
    }

    public void setMinimumCommitment(Integer minimumCommitment) {
        this.minimumCommitment = minimumCommitment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRenewsAt(String renewsAt) {
        this.renewsAt = renewsAt;
    }

    public void setTermsofservice(List<String> termsofservice) {
        this.termsofservice = termsofservice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeBenefits(Integer typeBenefits) {
        this.typeBenefits = typeBenefits;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
