/*
 * Holds a user's profile as read from or written to JSON by Gson. Each private field is bound to a
 * snake_case key by its @SerializedName. The getters and setters read and replace fields without
 * checks and without copying. Most scalars are boxed (Integer, Boolean), so a key missing from the
 * payload leaves them null rather than 0 or false. Nested values such as Health, PhoneNumber,
 * WhiteLabelData and the document list are held by reference. Because the class implements
 * Serializable, Java serialization of a profile succeeds only if every non-null nested value is
 * serializable too.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.livedoc.WhiteLabelData;

import java.io.Serializable;
import java.util.List;

/**
 * Silences the lint inspection that suggests narrowing the visibility of members, so the public
 * accessors raise no warning.
 */
@SuppressWarnings("WeakerAccess")
public class Profile implements Serializable {
    /**
     * Kept as the raw string from the id_url key; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("id_url")
    private String idUrl;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    /**
     * Kept as text exactly as received; any date parsing or formatting is left to callers.
     */
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @Expose
    @SerializedName("neuron_id")
    private String neuronId;
    @Expose
    @SerializedName("nextcare_beneficiary_id")
    private String nextcareBenefId;
    @Expose
    @SerializedName("health")
    private Health health;
    /**
     * Boxed so that a missing id_type stays null and can be told apart from a code of 0.
     */
    @Expose
    @SerializedName("id_type")
    private Integer idType;
    @Expose
    @SerializedName("mrn")
    private String mrn;
    @Expose
    @SerializedName("emirates_missing_reason")
    private String emiratesMissingReason;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    @Expose
    @SerializedName("staff_id")
    private String staffId;
    /**
     * The deserialized list instance is stored and returned as is, so changes made through
     * getDocuments() alter this profile's list; it is null when the key is absent.
     */
    @Expose
    @SerializedName("documents")
    private List<UploadDocumentResponse> documents;
    @Expose
    @SerializedName("phone_number")
    private PhoneNumber phoneNumber;
    /**
     * A Boolean has three states here: true, false, or null when phone_number_verified was not
     * sent.
     */
    @Expose
    @SerializedName("phone_number_verified")
    private Boolean phoneNumberVerified;
    @Expose
    @SerializedName("white_label_data")
    private WhiteLabelData whiteLabelData;
    @Expose
    @SerializedName("establishment_type")
    private Integer establishmentType;
    @Expose
    @SerializedName("establishment_name")
    private String establishmentName;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public List<UploadDocumentResponse> getDocuments() {
        return documents;
    }

    public String getEmiratesMissingReason() {
        return emiratesMissingReason;
    }

    public String getEstablishmentName() {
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

    public Integer getIdType() {
        return idType;
    }

    public String getIdUrl() {
        return idUrl;
    }

    public String getMrn() {
        return mrn;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNeuronId() {
        return neuronId;
    }

    /**
     * Only deserialization fills this field, since there is no matching setter.
     */
    public String getNextcareBenefId() {
        return nextcareBenefId;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when the key
     * was absent.
     */
    public Boolean getPhoneNumberVerified() {
        return phoneNumberVerified;
    }

    public String getStaffId() {
        return staffId;
    }

    public WhiteLabelData getWhiteLabelData() {
        return whiteLabelData;
    }

    /**
     * Setters assign without validation, so passing null clears the field.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDocuments(List<UploadDocumentResponse> documents) {
        this.documents = documents;
    }

    public void setEmiratesMissingReason(String emiratesMissingReason) {
        this.emiratesMissingReason = emiratesMissingReason;
    }

    public void setEstablishmentName(String establishmentName) {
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

    public void setIdNumber(String id_number) {
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public void setIdUrl(String idUrl) {
        this.idUrl = idUrl;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNeuronId(String neuronId) {
        this.neuronId = neuronId;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberVerified(Boolean phoneNumberVerified) {
        this.phoneNumberVerified = phoneNumberVerified;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setWhiteLabelData(WhiteLabelData whiteLabelData) {
        this.whiteLabelData = whiteLabelData;
    }
}
