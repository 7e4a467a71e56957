/*
 * Request body for a banner lookup, naming the license authority, payer country, domain and
 * contract.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerReqModel {
    @SerializedName("license_authority_id")
    @Expose
    private Integer licenseAuthorityId;
    @SerializedName("payer_country_id")
    @Expose
    private Integer payerCountryId;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("mcontract")
    @Expose
    private String mContractId;

    public String getDomain() {
        return domain;
    }

    public Integer getLicenseAuthorityId() {
        return licenseAuthorityId;
    }

    public Integer getPayerCountryId() {
        return payerCountryId;
    }

    public String getmContractId() {
        return mContractId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setLicenseAuthorityId(Integer licenseAuthorityId) {
        this.licenseAuthorityId = licenseAuthorityId;
    }

    public void setPayerCountryId(Integer payerCountryId) {
        this.payerCountryId = payerCountryId;
    }

    public void setmContractId(String mContractId) {
        this.mContractId = mContractId;
    }
}
