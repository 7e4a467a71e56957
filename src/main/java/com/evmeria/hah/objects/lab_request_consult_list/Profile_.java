/*
 * Binds a profile shape unlike Profile, with account, biography, signature, licence, medication,
 * language and schedule keys, and the nested "medications" object built into Medications. The
 * accessors only read and write fields and apply no checks or conversion.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Profile_ implements Serializable {

    @SerializedName("account_type")
    @Expose
    private Integer accountType;
    @SerializedName("bio_long")
    @Expose
    private String bioLong;
    @SerializedName("bio_short")
    @Expose
    private String bioShort;
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    /**
     * Gson takes the key from the annotation, so renaming this field or its getESig and setESig
     * accessors leaves the JSON name "e_sig" unchanged.
     */
    @SerializedName("e_sig")
    @Expose
    private String eSig;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * Untyped elements: each JSON element becomes Gson's generic value for it, so callers must
     * check types before casting.
     */
    @SerializedName("languages_spoken")
    @Expose
    private List<Object> languagesSpoken = null;
    /**
     * Expiry is kept as raw text and never parsed here, so any date logic must parse it first.
     */
    @SerializedName("license_expires_at")
    @Expose
    private String licenseExpiresAt;
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;
    @SerializedName("medications")
    @Expose
    private Medications medications;
    /**
     * A plain String here, while Profile and Profile__ bind the same key to an object; a JSON
     * object under this key would make Gson throw JsonSyntaxException.
     */
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * Boxed Boolean with three states, true, false or null when absent, and unboxing null throws
     * NullPointerException.
     */
    @SerializedName("restricted_by_schedule")
    @Expose
    private Boolean restrictedBySchedule;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("time_zone")
    @Expose
    private String timeZone;
    /**
     * Fixes the serialization version; serializing this object also serializes any non-null
     * Medications and list contents, which must be Serializable.
     */
    private final static long serialVersionUID = -609805618805391476L;

    public Integer getAccountType() {
        return accountType;
    }

    public String getBioLong() {
        return bioLong;
    }

    public String getBioShort() {
        return bioShort;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getESig() {
        return eSig;
    }

    public Integer getGender() {
        return gender;
    }

    public List<Object> getLanguagesSpoken() {
        return languagesSpoken;
    }

    public String getLicenseExpiresAt() {
        return licenseExpiresAt;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public Medications getMedications() {
        return medications;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getRestrictedBySchedule() {
        return restrictedBySchedule;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setBioLong(String bioLong) {
        this.bioLong = bioLong;
    }

    public void setBioShort(String bioShort) {
        this.bioShort = bioShort;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setESig(String eSig) {
        this.eSig = eSig;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getLanguagesSpoken.
     */
    public void setLanguagesSpoken(List<Object> languagesSpoken) {
        this.languagesSpoken = languagesSpoken;
    }

    public void setLicenseExpiresAt(String licenseExpiresAt) {
        this.licenseExpiresAt = licenseExpiresAt;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setMedications(Medications medications) {
        this.medications = medications;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRestrictedBySchedule(Boolean restrictedBySchedule) {
        this.restrictedBySchedule = restrictedBySchedule;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
