/*
 * Binds the "profile" object nested in Patient, with nested objects built into Health, PhoneNumber
 * and WhiteLabelData and an untyped "documents" array. Nothing is computed or validated: getters
 * return the stored references and setters replace them. Keys typed as Object receive Gson's
 * generic values, such as maps, lists, strings, Doubles or booleans.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Profile implements Serializable {

    /**
     * Counts and codes are boxed Integers, so a missing key gives null rather than 0, and unboxing
     * that null throws NullPointerException.
     */
    @SerializedName("app_launch_count")
    @Expose
    private Integer appLaunchCount;
    /**
     * The date is kept as raw JSON text with no parsing, so its format is whatever the server
     * sends.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("emirates_missing_reason")
    @Expose
    private Object emiratesMissingReason;
    @SerializedName("establishment_name")
    @Expose
    private Object establishmentName;
    @SerializedName("establishment_type")
    @Expose
    private Integer establishmentType;
    /**
     * Integer here, so a non-numeric string under "gender" makes Gson throw JsonSyntaxException
     * and abort the whole parse, not just this field.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("health")
    @Expose
    private Health health;
    @SerializedName("mobile_device")
    @Expose
    private Integer mobileDevice;
    @SerializedName("mrn")
    @Expose
    private String mrn;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("neuron_id")
    @Expose
    private Object neuronId;
    /**
     * Bound as a nested object; a plain JSON string under "phone_number" would fail the parse,
     * unlike Profile_, which types the same key as String.
     */
    @SerializedName("phone_number")
    @Expose
    private PhoneNumber phoneNumber;
    @SerializedName("staff_id")
    @Expose
    private Object staffId;
    /**
     * WhiteLabelData declares no fields, so the JSON contents under this key are dropped; only
     * whether the value was null or present survives.
     */
    @SerializedName("white_label_data")
    @Expose
    private WhiteLabelData whiteLabelData;
    /**
     * The "= null" matches the default; elements are untyped, so each JSON element becomes
     * whatever Gson's generic mapping builds for it.
     */
    @SerializedName("documents")
    @Expose
    private List<Object> documents = null;
    /**
     * Fixes the serialization version. Serializing a Profile also serializes its non-null Health,
     * PhoneNumber, WhiteLabelData and list contents, each of which must be Serializable.
     */
    private final static long serialVersionUID = -2494932140358241583L;

    public Integer getAppLaunchCount() {
        return appLaunchCount;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this profile too.
     */
    public List<Object> getDocuments() {
        return documents;
    }

    public Object getEmiratesMissingReason() {
        return emiratesMissingReason;
    }

    public Object getEstablishmentName() {
        return establishmentName;
    }

    public Integer getEstablishmentType() {
        return establishmentType;
    }

    public Integer getGender() {
        return gender;
    }

    public Health getHealth() {
        return health;
    }

    public Integer getMobileDevice() {
        return mobileDevice;
    }

    public String getMrn() {
        return mrn;
    }

    public String getNationality() {
        return nationality;
    }

    public Object getNeuronId() {
        return neuronId;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public Object getStaffId() {
        return staffId;
    }

    public WhiteLabelData getWhiteLabelData() {
        return whiteLabelData;
    }

    public void setAppLaunchCount(Integer appLaunchCount) {
        this.appLaunchCount = appLaunchCount;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDocuments(List<Object> documents) {
        this.documents = documents;
    }

    public void setEmiratesMissingReason(Object emiratesMissingReason) {
        this.emiratesMissingReason = emiratesMissingReason;
    }

    public void setEstablishmentName(Object establishmentName) {
        this.establishmentName = establishmentName;
    }

    public void setEstablishmentType(Integer establishmentType) {
        this.establishmentType = establishmentType;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHealth(Health health) {
        this.health = health;
    }

    public void setMobileDevice(Integer mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNeuronId(Object neuronId) {
        this.neuronId = neuronId;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStaffId(Object staffId) {
        this.staffId = staffId;
    }

    public void setWhiteLabelData(WhiteLabelData whiteLabelData) {
        this.whiteLabelData = whiteLabelData;
    }

}
