/*
 * Holds a flat set of text values that Gson reads from one JSON object, one String field per key
 * named in @SerializedName, each with a plain getter and setter. The class declares no
 * constructor, so Gson creates it through the implicit no-argument one and then sets the fields by
 * reflection. A key missing from the JSON, or sent as JSON null, leaves its field null, and keys
 * not listed here are ignored. Nothing is validated, combined or derived: each getter returns
 * exactly the string last read or set, so callers must handle null before using a value.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SickLeaveReq {
    @SerializedName("desc_agree")
    @Expose
    private String descAgree;
    /**
     * This field keeps the key's underscore spelling, and its accessors follow it as
     * getDesc_agree_price and setDesc_agree_price rather than in camel case.
     */
    @SerializedName("desc_agree_price")
    @Expose
    private String desc_agree_price;
    @SerializedName("desc_update")
    @Expose
    private String descUpdate;
    /**
     * Typed as String, so the value arrives as text: Gson stores a JSON string as is, and a bare
     * JSON number under this key is kept as its literal text rather than parsed into a numeric
     * type.
     */
    @SerializedName("text_total_amount_to_be_paid")
    @Expose
    private String textTotalAmountToBePaid;
    @SerializedName("nav_title")
    @Expose
    private String navTitle;
    /**
     * The btn_ keys are read like every other key here, as independent strings; none is required,
     * and one may be present while another is null.
     */
    @SerializedName("btn_confirm")
    @Expose
    private String btnConfirm;
    @SerializedName("btn_done")
    @Expose
    private String btnDone;
    @SerializedName("btn_update")
    @Expose
    private String btnUpdate;
    @SerializedName("title_sick_leave")
    @Expose
    private String titleSickLeave;
    @SerializedName("title_escort_leave_req")
    @Expose
    private String titleEscortLeaveReq;

    @SerializedName("title_private")
    @Expose
    private String titlePrivate;
    /**
     * The Java field name and the JSON key are spelled alike here, so searching for either finds
     * the other.
     */
    @SerializedName("title_governement")
    @Expose
    private String titleGovernement;
    /**
     * Reads the key title_passport_id_number, while the field and its accessors are named
     * titlePassportNumber; searching the code for only one of the two names misses the other.
     */
    @SerializedName("title_passport_id_number")
    @Expose
    private String titlePassportNumber;
    /**
     * A separate key from title_passport_id_number above; the two values are stored independently
     * and either may arrive without the other.
     */
    @SerializedName("title_passport")
    @Expose
    private String titlePassport;
    @SerializedName("title_verify")
    @Expose
    private String titleVerify;
    @SerializedName("desc_emiratesid_mandatory")
    @Expose
    private String descEmiratesidMandatory;
    @SerializedName("title_patient_name")
    @Expose
    private String titlePatientName;
    @SerializedName("title_establishment")
    @Expose
    private String titleEstablishment;
    @SerializedName("title_contact_number")
    @Expose
    private String titleContactNumber;
    @SerializedName("title_email")
    @Expose
    private String titleEmail;
    @SerializedName("title_dob")
    @Expose
    private String titleDob;
    @SerializedName("title_gender")
    @Expose
    private String titleGender;
    @SerializedName("title_amount")
    @Expose
    private String titleAmount;

    @SerializedName("title_view_payment")
    @Expose
    private String titleViewPayment;

    @SerializedName("hint_escort_name")
    @Expose
    private String hintEscortName;
    @SerializedName("title_personal")
    @Expose
    private String titlePersonal;
    @SerializedName("title_identity")
    @Expose
    private String titleIdentity;
    @SerializedName("title_optional")
    @Expose
    private String titleOptional;
    @SerializedName("title_upload_passport")
    @Expose
    private String titleUploadPassport;
    @SerializedName("title_upload_emirate_id")
    @Expose
    private String titleUploadEmirateId;
    /**
     * This key and title_emirates_id_number below map to separate fields; setting one leaves the
     * other untouched.
     */
    @SerializedName("title_emirates_id")
    @Expose
    private String titleEmiratesId;
    @SerializedName("hint_staff_id")
    @Expose
    private String hintStaffId;
    @SerializedName("hint_neuron_id")
    @Expose
    private String hintNeuronId;
    @SerializedName("sub_title")
    @Expose
    private String subTitle;
    @SerializedName("sub_title_verify")
    @Expose
    private String subTitleVerify;
    @SerializedName("title_emirates_id_number")
    @Expose
    private String titleEmiratesIdNumber;

    /**
     * The error_ values are plain strings like the rest; nothing in this class throws, checks or
     * chooses between them.
     */
    @SerializedName("error_emirates_not_found")
    @Expose
    private String errorEmiratesNotFound;
    @SerializedName("error_passport_not_found")
    @Expose
    private String errorPassportNotFound;
    /**
     * Declared after the other fields, but field order has no effect on how Gson maps keys, since
     * each field is matched by its serialized name.
     */
    @SerializedName("hint_establishment_name")
    @Expose
    private String hintEstablishmentName;
    /**
     * Returns null when the JSON carried no hint_establishment_name key or carried it as JSON
     * null.
     */
    public String getHintEstablishmentName() {
        return hintEstablishmentName;
    }
    /**
     * Stores the argument as given, null included, with no copy or check; if this object is
     * serialized again by Gson, the new value is written under hint_establishment_name, and a null
     * is left out unless that Gson instance serializes nulls.
     */
    public void setHintEstablishmentName(String hintEstablishmentName) {
        this.hintEstablishmentName = hintEstablishmentName;
    }

    public String getErrorPassportNotFound() {
        return errorPassportNotFound;
    }

    public void setErrorPassportNotFound(String errorPassportNotFound) {
        this.errorPassportNotFound = errorPassportNotFound;
    }

    public String getErrorEmiratesNotFound() {
        return errorEmiratesNotFound;
    }

    public void setErrorEmiratesNotFound(String errorEmiratesNotFound) {
        this.errorEmiratesNotFound = errorEmiratesNotFound;
    }

    public String getTitleEmiratesIdNumber() {
        return titleEmiratesIdNumber;
    }

    public void setTitleEmiratesIdNumber(String titleEmiratesIdNumber) {
        this.titleEmiratesIdNumber = titleEmiratesIdNumber;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleVerify() {
        return subTitleVerify;
    }

    public void setSubTitleVerify(String subTitleVerify) {
        this.subTitleVerify = subTitleVerify;
    }

    public String getHintNeuronId() {
        return hintNeuronId;
    }

    public void setHintNeuronId(String hintNeuronId) {
        this.hintNeuronId = hintNeuronId;
    }

    public String getHintStaffId() {
        return hintStaffId;
    }

    public void setHintStaffId(String hintStaffId) {
        this.hintStaffId = hintStaffId;
    }

    public String getTitleEmiratesId() {
        return titleEmiratesId;
    }

    public void setTitleEmiratesId(String titleEmiratesId) {
        this.titleEmiratesId = titleEmiratesId;
    }

    public String getTitleUploadEmirateId() {
        return titleUploadEmirateId;
    }

    public void setTitleUploadEmirateId(String titleUploadEmirateId) {
        this.titleUploadEmirateId = titleUploadEmirateId;
    }

    public String getTitleUploadPassport() {
        return titleUploadPassport;
    }

    public void setTitleUploadPassport(String titleUploadPassport) {
        this.titleUploadPassport = titleUploadPassport;
    }

    public String getTitleOptional() {
        return titleOptional;
    }

    public void setTitleOptional(String titleOptional) {
        this.titleOptional = titleOptional;
    }

    public String getTitleIdentity() {
        return titleIdentity;
    }

    public void setTitleIdentity(String titleIdentity) {
        this.titleIdentity = titleIdentity;
    }

    public String getTitlePersonal() {
        return titlePersonal;
    }

    public void setTitlePersonal(String titlePersonal) {
        this.titlePersonal = titlePersonal;
    }

    public String getDescEmiratesidMandatory() {
        return descEmiratesidMandatory;
    }

    /**
     * Like every setter in this class, this only replaces the stored reference; there is no
     * listener or change flag, so any code that already read the old value keeps it until it calls
     * the getter again.
     */
    public void setDescEmiratesidMandatory(String descEmiratesidMandatory) {
        this.descEmiratesidMandatory = descEmiratesidMandatory;
    }

    public String getTitleVerify() {
        return titleVerify;
    }

    public void setTitleVerify(String titleVerify) {
        this.titleVerify = titleVerify;
    }

    public String getTitleGovernement() {
        return titleGovernement;
    }

    public void setTitleGovernement(String titleGovernement) {
        this.titleGovernement = titleGovernement;
    }

    public String getTitlePrivate() {
        return titlePrivate;
    }

    public void setTitlePrivate(String titlePrivate) {
        this.titlePrivate = titlePrivate;
    }

    public String getTitleEscortLeaveReq() {
        return titleEscortLeaveReq;
    }

    public void setTitleEscortLeaveReq(String titleEscortLeaveReq) {
        this.titleEscortLeaveReq = titleEscortLeaveReq;
    }

    /**
     * Returns what Gson read from title_passport_id_number, not from a key named
     * title_passport_number.
     */
    public String getTitlePassportNumber() {
        return titlePassportNumber;
    }

    public void setTitlePassportNumber(String titlePassportNumber) {
        this.titlePassportNumber = titlePassportNumber;
    }

    public String getTitlePassport() {
        return titlePassport;
    }

    public void setTitlePassport(String titlePassport) {
        this.titlePassport = titlePassport;
    }

    public String getHintEscortName() {
        return hintEscortName;
    }

    public void setHintEscortName(String hintEscortName) {
        this.hintEscortName = hintEscortName;
    }

    public String getTitleSickLeave() {
        return titleSickLeave;
    }

    public void setTitleSickLeave(String titleSickLeave) {
        this.titleSickLeave = titleSickLeave;
    }

    public String getDescAgree() {
        return descAgree;
    }

    public void setDescAgree(String descAgree) {
        this.descAgree = descAgree;
    }

    public String getDescUpdate() {
        return descUpdate;
    }

    public void setDescUpdate(String descUpdate) {
        this.descUpdate = descUpdate;
    }

    public String getTextTotalAmountToBePaid() {
        return textTotalAmountToBePaid;
    }

    public void setTextTotalAmountToBePaid(String textTotalAmountToBePaid) {
        this.textTotalAmountToBePaid = textTotalAmountToBePaid;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getBtnConfirm() {
        return btnConfirm;
    }

    public void setBtnConfirm(String btnConfirm) {
        this.btnConfirm = btnConfirm;
    }

    public String getBtnDone() {
        return btnDone;
    }

    public void setBtnDone(String btnDone) {
        this.btnDone = btnDone;
    }

    public String getBtnUpdate() {
        return btnUpdate;
    }

    public void setBtnUpdate(String btnUpdate) {
        this.btnUpdate = btnUpdate;
    }


    public String getDesc_agree_price() {
        return desc_agree_price;
    }

    public void setDesc_agree_price(String desc_agree_price) {
        this.desc_agree_price = desc_agree_price;
    }

    public String getTitlePatientName() {
        return titlePatientName;
    }

    public void setTitlePatientName(String titlePatientName) {
        this.titlePatientName = titlePatientName;
    }

    public String getTitleEstablishment() {
        return titleEstablishment;
    }

    public void setTitleEstablishment(String titleEstablishment) {
        this.titleEstablishment = titleEstablishment;
    }

    public String getTitleContactNumber() {
        return titleContactNumber;
    }

    public void setTitleContactNumber(String titleContactNumber) {
        this.titleContactNumber = titleContactNumber;
    }

    public String getTitleEmail() {
        return titleEmail;
    }

    public void setTitleEmail(String titleEmail) {
        this.titleEmail = titleEmail;
    }

    public String getTitleDob() {
        return titleDob;
    }

    public void setTitleDob(String titleDob) {
        this.titleDob = titleDob;
    }

    public String getTitleGender() {
        return titleGender;
    }

    public void setTitleGender(String titleGender) {
        this.titleGender = titleGender;
    }

    public String getTitleViewPayment() {
        return titleViewPayment;
    }

    public void setTitleViewPayment(String titleViewPayment) {
        this.titleViewPayment = titleViewPayment;
    }

    public String getTitleAmount() {
        return titleAmount;
    }

    public void setTitleAmount(String titleAmount) {
        this.titleAmount = titleAmount;
    }
}
