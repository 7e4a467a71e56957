/*
 * Holds one consultation record that Gson maps to and from JSON. Each field carries its JSON key
 * in @SerializedName, and nested records such as the doctor, patient, device info, doctor notes,
 * sick leaves and e-referrals are bound as their own types. The only logic is the channel name,
 * which is set from the app's first preferred call engine whenever an instance is constructed. The
 * rest is plain getters and setters, and a few pairs, such as getPCallQualityRating and
 * getpCallQualityRating, read the same field. The class is Serializable, so Java serialization of
 * an instance also needs every non-null nested value to be Serializable.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.activities.CoreActivity;
import com.evmeria.hah.objects.child_create_consult.ChildCreateConsult;
import com.evmeria.hah.video_calling.EngineType;

import java.io.Serializable;
import java.util.List;

public class CreateConsultResponse implements Serializable {

    /**
     * Public, unlike the other fields, so callers can read or replace it directly as well as
     * through getChild and setChild.
     */
    @SerializedName("child")
    @Expose
    public ChildCreateConsult child;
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
     * Primitive int, so a missing or null duration_secs leaves it at 0, and 0 cannot be told apart
     * from an absent value; follow_up behaves the same, and the boolean fields stay false.
     */
    @SerializedName("duration_secs")
    @Expose
    private int durationSecs;
    @SerializedName("ended_at")
    @Expose
    private String endedAt;
    @SerializedName("follow_up")
    @Expose
    private int follow_up;
    /**
     * Boxed Long, so it stays null when the JSON has no id; code that unboxes it must check for
     * null first.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Boxed like status, subscription and the two ratings: an absent key gives null rather than 0.
     */
    @SerializedName("oop_subscription")
    @Expose
    private Integer oopSubscription;
    @SerializedName("p_call_quality_rating")
    @Expose
    private Integer pCallQualityRating;
    @SerializedName("p_doctor_rating")
    @Expose
    private Integer pDoctorRating;
    @SerializedName("patient")
    @Expose
    private User patient;
    @SerializedName("pre_data")
    @Expose
    private PreData preData;
    @SerializedName("reference")
    @Expose
    private String reference;
    /**
     * Null when the key is absent; the getter returns this stored list itself, so changes made
     * through it alter this object.
     */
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
    @SerializedName("subscription")
    @Expose
    private Integer subscription;
    @SerializedName("use_promo")
    @Expose
    private String usePromo;
    @SerializedName("use_wallet")
    @Expose
    private boolean useWallet;
    /**
     * Separate from the int follow_up: it is read from the JSON key isFollowUp, and its setter is
     * setFollowUp, while setFollow_up writes the int.
     */
    @SerializedName("isFollowUp")
    @Expose
    private boolean isFollowUp;
    /**
     * Set in the field initializer, which casts the first element of
     * CoreActivity.getPreferredEngineTypes() to EngineType and keeps its getValue(). Because
     * get(0) is called, at least one preferred engine must exist when an instance is created. Gson
     * creates instances through the implicit no-argument constructor, so this initializer also
     * runs on parsing. The field is final, has no setter, and is written under channel_name when
     * serialized.
     */
    @SerializedName("channel_name")
    @Expose
    private final String channelName = ((EngineType) CoreActivity.getPreferredEngineTypes().get(0)).getValue();
    @SerializedName("has_doctor_report")
    @Expose
    private boolean hasDoctorReport;
    @SerializedName("incomplete_call")
    @Expose
    private boolean incompleteCall;
    @SerializedName("e_referrals")
    @Expose
    private List<Ereferral> eReferrals;

    public String getChannelName() {
        return channelName;
    }

    public ChildCreateConsult getChild() {
        return child;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public DoctorNotes getDoctorNotes() {
        return doctorNotes;
    }

    public String getDoctorNotesPdf() {
        return doctorNotesPdf;
    }

    public int getDurationSecs() {
        return durationSecs;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public int getFollow_up() {
        return follow_up;
    }

    public Long getId() {
        return id;
    }

    public Integer getOopSubscription() {
        return oopSubscription;
    }

    /**
     * Reads the same field as getpCallQualityRating; getPDoctorRating and getpDoctorRating are
     * likewise two names for one value.
     */
    public Integer getPCallQualityRating() {
        return pCallQualityRating;
    }

    public Integer getPDoctorRating() {
        return pDoctorRating;
    }

    public User getPatient() {
        return patient;
    }

    public PreData getPreData() {
        return preData;
    }

    public String getReference() {
        return reference;
    }

    public List<SLCObj> getSickLeaves() {
        return sickLeaves;
    }

    public SpeedTest getSpeedTest() {
        return speedTest;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubscription() {
        return subscription;
    }

    public String getUsePromo() {
        return usePromo;
    }

    /**
     * Returns the same value as isUseWallet.
     */
    public boolean getUseWallet() {
        return useWallet;
    }

    public List<Ereferral> geteReferrals() {
        return eReferrals;
    }

    public Integer getpCallQualityRating() {
        return pCallQualityRating;
    }

    public Integer getpDoctorRating() {
        return pDoctorRating;
    }

    public boolean isFollowUp() {
        return isFollowUp;
    }

    public boolean isHasDoctorReport() {
        return hasDoctorReport;
    }

    public boolean isIncompleteCall() {
        return incompleteCall;
    }

    public boolean isUseWallet() {
        return useWallet;
    }

    public void setChild(ChildCreateConsult child) {
        this.child = child;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setDoctorNotes(DoctorNotes doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public void setDoctorNotesPdf(String doctorNotesPdf) {
        this.doctorNotesPdf = doctorNotesPdf;
    }

    public void setDurationSecs(int durationSecs) {
        this.durationSecs = durationSecs;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    /**
     * Writes the boolean isFollowUp, not the int follow_up that setFollow_up sets.
     */
    public void setFollowUp(boolean followUp) {
        isFollowUp = followUp;
    }

    public void setFollow_up(int follow_up) {
        this.follow_up = follow_up;
    }

    public void setHasDoctorReport(boolean hasDoctorReport) {
        this.hasDoctorReport = hasDoctorReport;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIncompleteCall(boolean incompleteCall) {
        this.incompleteCall = incompleteCall;
    }

    public void setOopSubscription(Integer oopSubscription) {
        this.oopSubscription = oopSubscription;
    }

    public void setPCallQualityRating(Integer pCallQualityRating) {
        this.pCallQualityRating = pCallQualityRating;
    }

    public void setPDoctorRating(Integer pDoctorRating) {
        this.pDoctorRating = pDoctorRating;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSickLeaves(List<SLCObj> sickLeaves) {
        this.sickLeaves = sickLeaves;
    }

    public void setSpeedTest(SpeedTest speedTest) {
        this.speedTest = speedTest;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubscription(Integer subscription) {
        this.subscription = subscription;
    }

    public void setUsePromo(String usePromo) {
        this.usePromo = usePromo;
    }

    public void setUseWallet(boolean useWallet) {
        this.useWallet = useWallet;
    }

    public void seteReferrals(List<Ereferral> eReferrals) {
        this.eReferrals = eReferrals;
    }

    public void setpCallQualityRating(Integer pCallQualityRating) {
        this.pCallQualityRating = pCallQualityRating;
    }

    public void setpDoctorRating(Integer pDoctorRating) {
        this.pDoctorRating = pDoctorRating;
    }



}
