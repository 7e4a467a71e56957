/*
 * Gson target for a doctor's profile JSON: numeric codes, texts, flags, schedule data and nested
 * objects, each reached through a plain getter and setter with no checks or conversion. Dates,
 * times and the time zone stay as raw strings. The class is neither Serializable nor Parcelable,
 * so it cannot go into a Bundle as it stands.
 */
package com.evmeria.hah.objects.doctor_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Profile {

    /**
     * Account type, allowed call types and gender arrive as integer codes; the boxed Integer keeps
     * a missing key visible as null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("account_type")
    private Integer accountType;
    @Expose
    @SerializedName("allowed_call_types")
    private Integer allowedCallTypes;
    @Expose
    @SerializedName("bio_long")
    private String bioLong;
    @Expose
    @SerializedName("bio_short")
    private String bioShort;
    /**
     * The Boolean flags are boxed as well, so using a getter directly in an if throws when the key
     * was absent; comparing with Boolean.TRUE avoids that.
     */
    @Expose
    @SerializedName("can_only_take_corporate_calls")
    private Boolean canOnlyTakeCorporateCalls;
    /**
     * ClinicDetails and EclaimCredentials declare no fields, so Gson builds an empty object and
     * discards whatever the JSON held under these keys.
     */
    @Expose
    @SerializedName("clinic_details")
    private ClinicDetails clinicDetails;
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    /**
     * Gson binds by field, so the e_sig value lands here whichever of the two getter and setter
     * pairs a caller uses.
     */
    @Expose
    @SerializedName("e_sig")
    private String eSig;
    @Expose
    @SerializedName("eclaim_credentials")
    private EclaimCredentials eclaimCredentials;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    /**
     * Stays null when the key is missing; when the key is present Gson replaces it with a newly
     * built list.
     */
    @Expose
    @SerializedName("languages_spoken")
    private List<String> languagesSpoken = null;
    @Expose
    @SerializedName("license_expires_at")
    private String licenseExpiresAt;
    @Expose
    @SerializedName("license_number")
    private String licenseNumber;
    @Expose
    @SerializedName("medications")
    private Medications medications;
    @Expose
    @SerializedName("next_availability")
    private String nextAvailability;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Declared as Object, so a JSON string becomes a String, a number a Double and null stays
     * null; callers must check the type before casting.
     */
    @Expose
    @SerializedName("provider_email")
    private Object providerEmail;
    @Expose
    @SerializedName("restricted_by_schedule")
    private Boolean restrictedBySchedule;
    @Expose
    @SerializedName("specialization")
    private Specialization specialization;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("time_zone")
    private String timeZone;

    public Integer getAccountType() {
        return accountType;
    }

    public Integer getAllowedCallTypes() {
        return allowedCallTypes;
    }

    public String getBioLong() {
        return bioLong;
    }

    public String getBioShort() {
        return bioShort;
    }

    public Boolean getCanOnlyTakeCorporateCalls() {
        return canOnlyTakeCorporateCalls;
    }

    public ClinicDetails getClinicDetails() {
        return clinicDetails;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getESig() {
        return eSig;
    }

    public EclaimCredentials getEclaimCredentials() {
        return eclaimCredentials;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this Profile.
     */
    public List<String> getLanguagesSpoken() {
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

    public String getNextAvailability() {
        return nextAvailability;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Object getProviderEmail() {
        return providerEmail;
    }


    public Boolean getRestrictedBySchedule() {
        return restrictedBySchedule;
    }

    public Specialization getSpecialization() {
        return specialization;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Same as getESig under different capitalization; both return the one eSig field.
     */
    public String geteSig() {
        return eSig;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAllowedCallTypes(Integer allowedCallTypes) {
        this.allowedCallTypes = allowedCallTypes;
    }


    public void setBioLong(String bioLong) {
        this.bioLong = bioLong;
    }

    public void setBioShort(String bioShort) {
        this.bioShort = bioShort;
    }

    public void setCanOnlyTakeCorporateCalls(Boolean canOnlyTakeCorporateCalls) {
        this.canOnlyTakeCorporateCalls = canOnlyTakeCorporateCalls;
    }

    public void setClinicDetails(ClinicDetails clinicDetails) {
        this.clinicDetails = clinicDetails;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setESig(String eSig) {
        this.eSig = eSig;
    }

    public void setEclaimCredentials(EclaimCredentials eclaimCredentials) {
        this.eclaimCredentials = eclaimCredentials;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLanguagesSpoken(List<String> languagesSpoken) {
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

    public void setNextAvailability(String nextAvailability) {
        this.nextAvailability = nextAvailability;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProviderEmail(Object providerEmail) {
        this.providerEmail = providerEmail;
    }


    public void setRestrictedBySchedule(Boolean restrictedBySchedule) {
        this.restrictedBySchedule = restrictedBySchedule;
    }

    public void setSpecialization(Specialization specialization) {
        this.specialization = specialization;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Same as setESig; both write the one eSig field, so a value set through either is seen by
     * both getters.
     */
    public void seteSig(String eSig) {
        this.eSig = eSig;
    }
}
