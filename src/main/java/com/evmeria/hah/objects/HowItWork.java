/*
 * Gson model of one how-it-works section: title, slug, description, image URL, a display order and
 * nested lists of FAQ items and symptoms. Nothing here sorts by displayOrder.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HowItWork implements Serializable {
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed, so a missing order stays null; comparing it after unboxing would throw.
     */
    @SerializedName("display_order")
    @Expose
    private Integer displayOrder;
    /**
     * Bound to the key faqs_new, not faqs, so a reply carrying only faqs leaves this list null.
     */
    @SerializedName("faqs_new")
    @Expose
    private List<FAQSubItems> faqs;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * Null when absent, like faqs, which has no initializer but the same default.
     */
    @SerializedName("symptoms")
    @Expose
    private List<Symptom> symptoms = null;
    @SerializedName("title")
    @Expose
    private String title;

    public String getDescription() {
        return description;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public List<FAQSubItems> getFaqs() {
        return faqs;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSlug() {
        return slug;
    }

    public List<Symptom> getSymptoms() {
        return symptoms;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFaqs(List<FAQSubItems> faqs) {
        this.faqs = faqs;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSymptoms(List<Symptom> symptoms) {
        this.symptoms = symptoms;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
