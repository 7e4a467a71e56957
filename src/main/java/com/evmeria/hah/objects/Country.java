/*
 * Gson-mapped record describing one country: two code strings, a description, numeric country and
 * language identifiers, and a payment type with its description. Fields map from PascalCase JSON
 * keys, and each accessor reads or writes one field directly with no conversion or validation.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    /**
     * Gson matches these exact PascalCase keys case-sensitively; the Java names, such as
     * countryid, differ in case and play no part in parsing.
     */
    @SerializedName("CountryCodeISO")
    @Expose
    private String countryCodeISO;
    @SerializedName("CountryCodeISO2")
    @Expose
    private String countryCodeISO2;
    @SerializedName("CountryDescription")
    @Expose
    private String countryDescription;
    /**
     * Boxed Integer rather than int, so an absent key stays null; unboxing it, as in int id =
     * getCountryid(), throws NullPointerException.
     */
    @SerializedName("CountryId")
    @Expose
    private Integer countryid;
    @SerializedName("LanguageId")
    @Expose
    private Integer languageid;
    /**
     * Payment type is a numeric value and PaymentTypeDescription is its text; nothing in this
     * class checks that the two agree.
     */
    @SerializedName("PaymentType")
    @Expose
    private Integer paymentType;
    @SerializedName("PaymentTypeDescription")
    @Expose
    private String paymentTypeDescription;

    /**
     * 
     * @return
     *     The countryCodeISO
     */
    public String getCountryCodeISO() {
        // Returns the stored string unchanged; it is null until Gson or the setter fills it.
        return countryCodeISO;
    }

    /**
     * 
     * @param countryCodeISO
     *     The CountryCodeISO
     */
    public void setCountryCodeISO(String countryCodeISO) {
        this.countryCodeISO = countryCodeISO;
    }

    /**
     * 
     * @return
     *     The countryCodeISO2
     */
    public String getCountryCodeISO2() {
        return countryCodeISO2;
    }

    /**
     * 
     * @param countryCodeISO2
     *     The CountryCodeISO2
     */
    public void setCountryCodeISO2(String countryCodeISO2) {
        this.countryCodeISO2 = countryCodeISO2;
    }

    /**
     * 
     * @return
     *     The countryDescription
     */
    public String getCountryDescription() {
        return countryDescription;
    }

    /**
     * 
     * @param countryDescription
     *     The CountryDescription
     */
    public void setCountryDescription(String countryDescription) {
        this.countryDescription = countryDescription;
    }

    /**
     * 
     * @return
     *     The countryid
     */
    public Integer getCountryid() {
        // May return null; compare values with equals, since == on boxed Integers compares
        // references outside the small cached range.
        return countryid;
    }

    /**
     * 
     * @param countryid
     *     The CountryId
     */
    public void setCountryid(Integer countryid) {
        this.countryid = countryid;
    }

    /**
     * 
     * @return
     *     The languageid
     */
    public Integer getLanguageid() {
        return languageid;
    }

    /**
     * 
     * @param languageid
     *     The LanguageId
     */
    public void setLanguageid(Integer languageid) {
        this.languageid = languageid;
    }

    /**
     * 
     * @return
     *     The paymentType
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @param paymentType
     *     The PaymentType
     */
    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @return
     *     The paymentTypeDescription
     */
    public String getPaymentTypeDescription() {
        return paymentTypeDescription;
    }

    /**
     * 
     * @param paymentTypeDescription
     *     The PaymentTypeDescription
     */
    public void setPaymentTypeDescription(String paymentTypeDescription) {
        this.paymentTypeDescription = paymentTypeDescription;
    }

}
