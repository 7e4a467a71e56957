/*
 * Maps the package details nested inside a current-package result, which Gson fills through the
 * implicit no-argument constructor and field reflection. Every field is a reference type, so any
 * key missing from the JSON leaves its field null, and callers must check for null before unboxing
 * counts, flags or prices.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The same JSON keys as OOPResponse, but price and displayPrice are Double here, so a missing
 * value is null. This type also has no renews_at field. When mapping between the two types,
 * convert the prices explicitly.
 */
public class OOPPackage {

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
    /**
     * Boxed Integer: a missing key gives null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("allowed_consultations_count")
    private Integer allowedConsultationsCount;
    @Expose
    @SerializedName("allowed_members_count")
    private Integer allowedMembersCount;
    /**
     * For example, JSON "price": 12.5 reads as 12.5, "price": null or no key reads as null, and a
     * whole number such as 10 becomes 10.0 because the field type is Double.
     */
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Stays null until the key appears. getBenefits and setBenefits pass the same list reference
     * without copying, so a change made through one holder shows in the other.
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
     * Gson matches JSON keys to fields, not to accessors, so the names getIsActive and setIsActive
     * have no effect on the key is_active.
     */
    @Expose
    @SerializedName("is_active")
    private Boolean isActive;
    @Expose
    @SerializedName("marketing_image")
    private String marketingImage;
    /**
     * Both timestamps are kept as the raw strings from the JSON; nothing here parses them.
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
     * A boxed Integer: JSON values such as 9 or 9.0 are accepted, but a fractional value like 9.5
     * makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("initial_payment")
    private Integer initialPayment;
    @Expose
    @SerializedName("minimum_commitment")
    private Integer minimumCommitment;
    @Expose
    @SerializedName("free_days")
    private Integer freeDays;
    /**
     * Read separately from price; nothing here derives one value from the other, so each is
     * present only when its own key is.
     */
    @Expose
    @SerializedName("display_price")
    private Double displayPrice;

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

    /**
     * Returns null when the key was absent, and auto-unboxing that null into a double throws
     * NullPointerException.
     */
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
