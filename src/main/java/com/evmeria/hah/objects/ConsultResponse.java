package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.lab_request.LabRequest;

import java.io.Serializable;
import java.util.List;

/**
 * Holds data about a consultation - information is retrieved from the API.
 *
 */
public class ConsultResponse implements Serializable {

    /**
     * Public, unlike the other fields, so it can be read or replaced without the accessors.
     */
    @SerializedName("child")
    @Expose
    public User child;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("p_device_info")
    @Expose
    private DeviceInfo deviceInfo;
    @SerializedName("doctor")
    @Expose
    private Doctor doctor;
    @SerializedName("doctor_notes")
    @Expose
    private DoctorNotes doctorNotes;
    @SerializedName("doctor_notes_pdf")
    @Expose
    private String doctorNotesPdf;
    /**
     * Primitive fields such as this one default to 0 or false when the key is absent, so a missing
     * value cannot be told apart from a real zero or false.
     */
    @SerializedName("duration_secs")
    @Expose
    private int durationSecs;
    /**
     * Gson leaves the list fields null, not empty, when the key is absent; check for null before
     * iterating.
     */
    @SerializedName("eRx")
    @Expose
    private List<Eprescription> ePrescription;

    /**
     * This pair and getPCallQualityRating/setPCallQualityRating read and write the same field; the
     * two spellings differ only in the case of "p".
     */
    public Integer getpCallQualityRating() {
        return pCallQualityRating;
    }

    public void setpCallQualityRating(Integer pCallQualityRating) {
        this.pCallQualityRating = pCallQualityRating;
    }

    /**
     * Duplicates getPDoctorRating/setPDoctorRating on the same field under a different
     * capitalisation.
     */
    public Integer getpDoctorRating() {
        return pDoctorRating;
    }

    public void setpDoctorRating(Integer pDoctorRating) {
        this.pDoctorRating = pDoctorRating;
    }

    @SerializedName("e_referrals")
    @Expose
    private List<Ereferral> eReferrals;
    @SerializedName("ended_at")
    @Expose
    private String endedAt;
    @SerializedName("followup")
    @Expose
    private FollowUp followUp;
    @SerializedName("has_doctor_report")
    @Expose
    private boolean hasDoctorReport;
    /**
     * The boxed types for id, status, channel and ratings stay null when the key is missing, so
     * unboxing them to a primitive throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("incomplete_call")
    @Expose
    private boolean incompleteCall;
    @SerializedName("initial_channel")
    @Expose
    private Integer initialChannel;
    /**
     * The JSON key is "is_test_required", while the field and accessors use a "LabTestRequired"
     * name.
     */
    @SerializedName("is_test_required")
    @Expose
    private boolean isLabTestRequired;
    @SerializedName("lab_request")
    @Expose
    private LabRequest labRequest;
    @SerializedName("p_call_quality_rating")
    @Expose
    private Integer pCallQualityRating;
    @SerializedName("p_doctor_rating")
    @Expose
    private Integer pDoctorRating;
    /**
     * Read from JSON only; there is no setter, so after parsing it can be changed only by
     * deserialization.
     */
    @SerializedName("parent_consultation")
    @Expose
    private ParentConsultation parentConsultation;

    @SerializedName("patient")
    @Expose
    private User patient;
    @SerializedName("pre_data")
    @Expose
    private PreData preData;
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("sick_leaves")
    @Expose
    private List<SLCObj> sickLeaves;
    @SerializedName("speed_test")
    @Expose
    private SpeedTest speedTest;
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("use_promo")
    @Expose
    private String usePromo;
    @SerializedName("use_wallet")
    @Expose
    private boolean useWallet;

    /**
     * Gets Child object
     *
     * @return
     * The child
     */
    public User getChild() {
        return child;
    }

    /**
     * Sets Child object
     *
     * @param child
     * The child
     */
    public void setChild(User child) {
        this.child = child;
    }

    /**
     * Get consultation creation time
     *
     * @return
     * The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets consultation creation time
     *
     * @param createdAt
     * The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Gets the device information used for consultation
     *
     * @return
     * The deviceInfo
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Sets the device information used for consultation
     *
     * @param deviceInfo
     * The p_device_info
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Gets the Doctor object
     *
     * @return
     * The doctor
     */
    public Doctor getDoctor() {
        return doctor;
    }

    /**
     * Sets the Doctor object
     *
     * @param doctor
     * The doctor
     */
    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    /**
     * Gets the Doctor Notes object
     *
     * @return
     * The doctorNotes
     */
    public DoctorNotes getDoctorNotes() {
        return doctorNotes;
    }

    /**
     * Sets the Doctor Notes object
     *
     * @param doctorNotes
     * The doctor_notes
     */
    public void setDoctorNotes(DoctorNotes doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    /**
     * Gets the PDF containing doctor's notes about the consultation
     *
     * @return
     * The doctorNotesPdf
     */
    public String getDoctorNotesPdf() {
        return doctorNotesPdf;
    }

    /**
     * Sets the PDF containing doctor's notes about the consultation
     * @param doctorNotesPdf
     * The doctor_notes_pdf
     */
    public void setDoctorNotesPdf(String doctorNotesPdf) {
        this.doctorNotesPdf = doctorNotesPdf;
    }

    public int getDurationSecs() {
        return durationSecs;
    }

    public void setDurationSecs(int durationSecs) {
        this.durationSecs = durationSecs;
    }

    /**
     * Get the objects holding prescription data
     * @return
     * The ePrescription
     */
    public List<Eprescription> getePrescription() {
        return ePrescription;
    }

    /**
     * Sets the objects holding prescription data
     *
     * @param ePrescription
     * A list of ERx
     */
    public void setePrescription(List<Eprescription> ePrescription) {
        this.ePrescription = ePrescription;
    }

    /**
     * Get the objects holding referral data
     * @return
     * The eReferrals
     */
    public List<Ereferral> geteReferrals() {
        return eReferrals;
    }

    /**
     * Set the objects holding referral data
     *
     * @param eReferrals
     * The e_referrals
     */
    public void seteReferrals(List<Ereferral> eReferrals) {
        this.eReferrals = eReferrals;
    }

    /**
     * Gets the time the consultation ended
     *
     * @return
     * The endedAt
     */
    public String getEndedAt() {
        return endedAt;
    }

    /**
     * Sets the time the consultation ended
     *
     * @param endedAt
     * The ended_at - String
     */
    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    /**
     * Gets the follow up data
     *
     * @return
     * The followUp
     */
    public FollowUp getFollowUp() {
        return followUp;
    }

    /**
     * Sets the follow up data
     *
     * @param followUp
     * The followUp
     */
    public void setFollowUp(FollowUp followUp) {
        this.followUp = followUp;
    }

    /**
     * Returns true if doctor notes for this consultation are available
     *
     * @return
     * The hasDoctorReport
     */
    public boolean isHasDoctorReport() {
        return hasDoctorReport;
    }

    /**
     * Sets if the doctor has provided a report for the consultation or not
     *
     * @param hasDoctorReport
     * The has_doctor_report
     */
    public void setHasDoctorReport(boolean hasDoctorReport) {
        this.hasDoctorReport = hasDoctorReport;
    }

    /**
     * Gets the Consultation ID
     *
     * @return
     * The id
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the Consultation ID
     *
     * @param id
     * The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The incompleteCall
     */
    public boolean isIncompleteCall() {
        return incompleteCall;
    }

    /**
     *
     * @param incompleteCall
     * The incomplete_call
     */
    public void setIncompleteCall(boolean incompleteCall) {
        this.incompleteCall = incompleteCall;
    }

    /**
     * Gets the initial channel used to connect with the doctor
     *
     * @return
     * The initialChannel
     */
    public Integer getInitialChannel() {
        return initialChannel;
    }

    /**
     * Sets the initial channel used to connect with the doctor
     *
     * @param initialChannel
     * The initial_channel
     */
    public void setInitialChannel(Integer initialChannel) {
        this.initialChannel = initialChannel;
    }

    /**
     * Returns true if lab test is required
     * @return
     * The isTestRequired
     */
    public boolean isLabTestRequired() {
        return isLabTestRequired;
    }

    /**
     * Sets lab test requirement
     * @param isLabTestRequired
     * The isTestRequired
     */
    public void setLabTestRequired(boolean isLabTestRequired) {
        this.isLabTestRequired = isLabTestRequired;
    }

    /**
     * Returns the {@link com.evmeria.hah.objects.lab_request.LabRequest} object
     * @return
     * The labRequest
     */
    public LabRequest getLabRequest() {
        return labRequest;
    }

    /**
     * Sets the {@link com.evmeria.hah.objects.lab_request.LabRequest} object
     * @param labRequest
     * The lab_request
     */
    public void setLabRequest(LabRequest labRequest) {
        this.labRequest = labRequest;
    }

    /**
     * Gets the call quality rating
     *
     * @return
     * The pCallQualityRating
     */
    public Integer getPCallQualityRating() {
        return pCallQualityRating;
    }

    /**
     * Sets the call quality rating
     *
     * @param pCallQualityRating
     * The p_call_quality_rating
     */
    public void setPCallQualityRating(Integer pCallQualityRating) {
        this.pCallQualityRating = pCallQualityRating;
    }

    /**
     * Gets the doctor rating
     *
     * @return
     * The pDoctorRating
     */
    public Integer getPDoctorRating() {
        return pDoctorRating;
    }

    /**
     * Sets the doctor rating
     *
     * @param pDoctorRating
     * The p_doctor_rating
     */
    public void setPDoctorRating(Integer pDoctorRating) {
        this.pDoctorRating = pDoctorRating;
    }

    /**
     * Gets data about the parent consultation that is the parent of this one
     *
     * @return
     * The parentConsultation
     */
    public ParentConsultation getParentConsultation() {
        // Null when the response carries no "parent_consultation" object.
        return parentConsultation;
    }

    /**
     * Gets data about the patient
     *
     * @return
     * The patient
     */
    public User getPatient() {
        return patient;
    }

    /**
     * Sets data about the patient
     *
     * @param patient
     * The patient
     */
    public void setPatient(User patient) {
        this.patient = patient;
    }

    /**
     * Gets data collected by the app about the patient before the consultation
     *
     * @return
     * The preData
     */
    public PreData getPreData() {
        return preData;
    }

    /**
     * Sets data collected by the app about the patient before the consultation
     *
     * @param preData
     * The pre_data
     */
    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    /**
     * Returns if the consultation is read by the patient or not
     *
     * @return
     *     The read
     */
    public boolean isRead() {
        return read;
    }

    /**
     * Sets if the consultation is read by the patient or not
     *
     * @param read
     * The read
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Gets the consultation reference
     *
     * @return
     * The reference
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the consultation reference
     *
     * @param reference
     * The reference
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Gets the sick leave certificates
     *
     * @return
     * The sickLeaves
     */
    public List<SLCObj> getSickLeaves() {
        return sickLeaves;
    }

    /**
     * Sets the sick leave certificates
     *
     * @param sickLeaves
     * The sick_leaves
     */
    public void setSickLeaves(List<SLCObj> sickLeaves) {
        this.sickLeaves = sickLeaves;
    }

    /**
     * Gets the speed test data
     *
     * @return
     * The speedTest
     */
    public SpeedTest getSpeedTest() {
        return speedTest;
    }

    /**
     * Sets the speed test data
     *
     * @param speedTest
     * The speed_test
     */
    public void setSpeedTest(SpeedTest speedTest) {
        this.speedTest = speedTest;
    }

    /**
     *  Gets the time the consultation started
     *
     * @return
     * The startedAt
     */
    public String getStartedAt() {
        return startedAt;
    }

    /**
     * Sets the time the consultation started
     *
     * @param startedAt
     * The started_at
     */
    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    /**
     * Gets the consultation state
     *
     * @return
     * The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Sets the consultation state
     *
     * @param status
     * The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Gets your promo code, if you have one
     *
     * @return
     * The usePromo
     */
    public String getUsePromo() {
        return usePromo;
    }

    /**
     * Sets your promo code, if you have one
     *
     * @param usePromo
     * The use_promo
     */
    public void setUsePromo(String usePromo) {
        this.usePromo = usePromo;
    }

    /**
     * Returns if the wallet is used for this consultation
     *
     * @return
     * The useWallet
     */
    public boolean getUseWallet() {
        // Same value as isUseWallet; both accessors read the one field.
        return useWallet;
    }

    /**
     * Returns if the wallet is used for this consultation
     *
     * @return
     * The useWallet
     */
    public boolean isUseWallet() {
        return useWallet;
    }

    /**
     * Sets if the wallet is used for this consultation
     *
     * @param useWallet
     * The use_wallet
     */
    public void setUseWallet(boolean useWallet) {
        this.useWallet = useWallet;
    }

}
