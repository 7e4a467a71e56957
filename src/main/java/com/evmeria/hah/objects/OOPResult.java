/*
 * Holds one plan record as Gson reads it from JSON. Each field is bound to its snake_case key by
 * @SerializedName and marked @Expose, so it is still mapped when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Every accessor reads or writes a single field, so the
 * order of calls does not matter. Timestamps, duration and currency stay as the raw JSON strings,
 * and nothing here parses or checks them.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing a field therefore makes instances written earlier fail to
 * deserialize.
 */
public class OOPResult implements Serializable
{

    @SerializedName("additional_information")
    @Expose
    private String additionalInformation;
    /**
     * Every number here is boxed, so a key that is absent or JSON null stays null rather than 0,
     * and "not sent" stays distinct from zero.
     */
    @SerializedName("allowed_consultations_count")
    @Expose
    private Integer allowedConsultationsCount;
    @SerializedName("allowed_members_count")
    @Expose
    private Integer allowedMembersCount;
    @SerializedName("benefits")
    @Expose
    private List<String> benefits = null;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Both this and price are Double, so a value such as 9.99 is held as the nearest binary
     * fraction, and sums of prices can gather rounding error.
     */
    @SerializedName("display_price")
    @Expose
    private Double displayPrice;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("free_days")
    @Expose
    private Integer freeDays;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Unlike the prices this is an Integer, so a JSON value with a fraction, such as 12.5, makes
     * Gson throw JsonSyntaxException for the whole parse.
     */
    @SerializedName("initial_payment")
    @Expose
    private Integer initialPayment;
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    @SerializedName("marketing_image")
    @Expose
    private String marketingImage;
    @SerializedName("minimum_commitment")
    @Expose
    private Integer minimumCommitment;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("renews_at")
    @Expose
    private String renewsAt;
    /**
     * Like benefits, this stays null unless the response carries the key.
     */
    @SerializedName("termsofservice")
    @Expose
    private List<String> termsofservice = null;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("type_benefits")
    @Expose
    private Integer typeBenefits;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public Integer getAllowedConsultationsCount() {
        return allowedConsultationsCount;
    }

    public Integer getAllowedMembersCount() {
        return allowedMembersCount;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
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

    public Double getDisplayPrice() {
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
     * Returns the boxed value, which is null when the key was absent. Writing if (r.getIsActive())
     * then unboxes it and throws NullPointerException, while Boolean.TRUE.equals(r.getIsActive())
     * treats null as false.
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

    public Double getPrice() {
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

    public void setDisplayPrice(Double displayPrice) {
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

    public void setPrice(Double price) {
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
