/*
 * One banner entry as returned by the server: id, key, name, value, audience, image and link URL,
 * and the authority and country it belongs to.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("for_whom")
    @Expose
    private String forWhom;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("license_authority_id")
    @Expose
    private String licenseAuthorityId;
    @SerializedName("payer_country_id")
    @Expose
    private String payerCountryId;

    @SerializedName("link_url")
    @Expose
    private String linkUrl;


    public String getForWhom() {
        return forWhom;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getLicenseAuthorityId() {
        return licenseAuthorityId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public String getPayerCountryId() {
        return payerCountryId;
    }

    public String getValue() {
        return value;
    }

    public void setForWhom(String forWhom) {
        this.forWhom = forWhom;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLicenseAuthorityId(String licenseAuthorityId) {
        this.licenseAuthorityId = licenseAuthorityId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayerCountryId(String payerCountryId) {
        this.payerCountryId = payerCountryId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
