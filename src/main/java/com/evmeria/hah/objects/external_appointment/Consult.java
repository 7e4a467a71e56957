/*
 * Models one consultation record as Gson fills it from JSON, with nested Doctor_, Patient_ and
 * DoctorNotes objects and several fields kept as raw Object or List<Object> because their JSON
 * shape is left open. The same record can be handed between Android components as a Parcelable or
 * stored through Java serialization. Parceling is strictly positional: writeToParcel emits each
 * field in a fixed order, lists through writeList and everything else through writeValue, and the
 * parcel constructor must read them back in that exact order with the matching read call. channel
 * and initialChannel start at 0 from their field initializer, and the all-fields constructor does
 * not set them.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Consult implements Serializable, Parcelable
{

    /**
     * Boxed, so a key missing from the JSON leaves null here rather than 0; the other Integer and
     * Boolean fields behave the same way.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Typed as Object, so Gson stores whatever plain Java value matches the JSON, such as a
     * string, a number, a map or a list, or null.
     */
    @SerializedName("ended_at")
    @Expose
    private Object endedAt;
    @SerializedName("incomplete_call")
    @Expose
    private Boolean incompleteCall;
    /**
     * Parceled with writeValue, so Doctor_ must be a type Parcel.writeValue accepts, or
     * writeToParcel throws at runtime; the same holds for patient, doctorNotes and every Object
     * field.
     */
    @SerializedName("doctor")
    @Expose
    private Doctor_ doctor;
    @SerializedName("child")
    @Expose
    private Object child;
    @SerializedName("started_at")
    @Expose
    private Object startedAt;
    @SerializedName("doctor_notes_pdf")
    @Expose
    private String doctorNotesPdf;
    @SerializedName("has_doctor_report")
    @Expose
    private Boolean hasDoctorReport;
    @SerializedName("duration_secs")
    @Expose
    private Integer durationSecs;
    @SerializedName("doctor_notes_submitted_at")
    @Expose
    private Object doctorNotesSubmittedAt;
    @SerializedName("patient")
    @Expose
    private Patient_ patient;
    @SerializedName("doctor_notes")
    @Expose
    private DoctorNotes doctorNotes;
    /**
     * Starts null rather than empty and stays null when the JSON omits the key, so callers must
     * check before iterating.
     */
    @SerializedName("sick_leaves")
    @Expose
    private List<Object> sickLeaves = null;
    @SerializedName("p_call_quality_rating")
    @Expose
    private Integer pCallQualityRating;
    @SerializedName("p_doctor_rating")
    @Expose
    private Integer pDoctorRating;
    @SerializedName("read")
    @Expose
    private Boolean read;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("initial_channel")
    @Expose
    private Integer initialChannel;
    /**
     * The chained assignment also gives initialChannel its 0, since initialChannel's own
     * declaration has no initializer. It runs on every construction path before any constructor
     * body, so Gson or the parcel constructor can then overwrite either value.
     */
    @SerializedName("channel")
    @Expose
    private Integer channel = initialChannel = 0;
    @SerializedName("isFollowUp")
    @Expose
    private Boolean isFollowUp;
    @SerializedName("followup")
    @Expose
    private Object followup;
    @SerializedName("parent_consultation")
    @Expose
    private Object parentConsultation;
    /**
     * Null until set, like sickLeaves; eReferrals and eRx sit next to each other in the parcel, so
     * swapping their order on only one side would put each list's contents in the other field.
     */
    @SerializedName("e_referrals")
    @Expose
    private List<Object> eReferrals = null;
    @SerializedName("eRx")
    @Expose
    private List<Object> eRx = null;
    @SerializedName("lab_request")
    @Expose
    private Object labRequest;
    @SerializedName("is_test_required")
    @Expose
    private Boolean isTestRequired;
    @SerializedName("p_doctor_comment")
    @Expose
    private Object pDoctorComment;
    /**
     * createFromParcel hands the parcel to the positional constructor, and newArray returns an
     * array of nulls.
     */
    public final static Parcelable.Creator<Consult> CREATOR = new Parcelable.Creator<Consult>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Consult createFromParcel(Parcel in) {
            return new Consult(in);
        }

        public Consult[] newArray(int size) {
            return (new Consult[size]);
        }

    };
    /**
     * Fixed so that stored serialized Consult objects stay readable; changing it makes older
     * serialized forms fail to load.
     */
    private final static long serialVersionUID = -2872566068025620083L;

    @SuppressWarnings({
            "unchecked"
    })
    protected Consult(Parcel in) {
        // channel and initialChannel are written and read last, after pDoctorComment, so their
        // values survive a parcel round trip.
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
        this.endedAt = ((Object) in.readValue((Object.class.getClassLoader())));
        this.incompleteCall = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // Doctor_, Patient_ and DoctorNotes are read with their own class loaders, so the app's
        // classes can be found while unparceling.
        this.doctor = ((Doctor_) in.readValue((Doctor_.class.getClassLoader())));
        this.child = ((Object) in.readValue((Object.class.getClassLoader())));
        this.startedAt = ((Object) in.readValue((Object.class.getClassLoader())));
        this.doctorNotesPdf = ((String) in.readValue((String.class.getClassLoader())));
        this.hasDoctorReport = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.durationSecs = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.doctorNotesSubmittedAt = ((Object) in.readValue((Object.class.getClassLoader())));
        this.patient = ((Patient_) in.readValue((Patient_.class.getClassLoader())));
        this.doctorNotes = ((DoctorNotes) in.readValue((DoctorNotes.class.getClassLoader())));
        // readArrayList returns null for a list that was written as null
        this.sickLeaves = in.readArrayList((java.lang.Object.class.getClassLoader()));
        this.pCallQualityRating = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.pDoctorRating = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.read = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.reference = ((String) in.readValue((String.class.getClassLoader())));
        this.isFollowUp = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.followup = ((Object) in.readValue((Object.class.getClassLoader())));
        this.parentConsultation = ((Object) in.readValue((Object.class.getClassLoader())));
        // readArrayList always builds an ArrayList, so a list of another List type comes back as
        // an ArrayList with the same elements.
        this.eReferrals = in.readArrayList((java.lang.Object.class.getClassLoader()));
        this.eRx = in.readArrayList((java.lang.Object.class.getClassLoader()));
        this.labRequest = ((Object) in.readValue((Object.class.getClassLoader())));
        this.isTestRequired = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.pDoctorComment = ((Object) in.readValue((Object.class.getClassLoader())));
        // Replaces the 0 set by the field initializer; a channel that was parceled as null comes
        // back as null, not 0.
        this.channel = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.initialChannel = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Consult() {
    }

    /**
     * Takes every mapped field except channel and initialChannel, which keep the 0 from their
     * initializer; the lists and objects passed in are stored by reference, not copied.
     */
    public Consult(Integer id, String createdAt, Object endedAt, Boolean incompleteCall, Doctor_ doctor, Object child, Object startedAt, String doctorNotesPdf, Boolean hasDoctorReport, Integer durationSecs, Object doctorNotesSubmittedAt, Patient_ patient, DoctorNotes doctorNotes, List<Object> sickLeaves, Integer pCallQualityRating, Integer pDoctorRating, Boolean read, String reference, Boolean isFollowUp, Object followup, Object parentConsultation, List<Object> eReferrals, List<Object> eRx, Object labRequest, Boolean isTestRequired, Object pDoctorComment)
    {
        super();
        this.id = id;
        this.createdAt = createdAt;
        this.endedAt = endedAt;
        this.incompleteCall = incompleteCall;
        this.doctor = doctor;
        this.child = child;
        this.startedAt = startedAt;
        this.doctorNotesPdf = doctorNotesPdf;
        this.hasDoctorReport = hasDoctorReport;
        this.durationSecs = durationSecs;
        this.doctorNotesSubmittedAt = doctorNotesSubmittedAt;
        this.patient = patient;
        this.doctorNotes = doctorNotes;
        this.sickLeaves = sickLeaves;
        this.pCallQualityRating = pCallQualityRating;
        this.pDoctorRating = pDoctorRating;
        this.read = read;
        this.reference = reference;
        this.isFollowUp = isFollowUp;
        this.followup = followup;
        this.parentConsultation = parentConsultation;
        this.eReferrals = eReferrals;
        this.eRx = eRx;
        this.labRequest = labRequest;
        this.isTestRequired = isTestRequired;
        this.pDoctorComment = pDoctorComment;
    }

    /**
     * Every field added to the class must be written here and read back at the same position in
     * the parcel constructor. Otherwise every later read is shifted: for example, a value inserted
     * before sickLeaves but never read would be consumed by readArrayList as if it were the list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(createdAt);
        dest.writeValue(endedAt);
        dest.writeValue(incompleteCall);
        dest.writeValue(doctor);
        dest.writeValue(child);
        dest.writeValue(startedAt);
        dest.writeValue(doctorNotesPdf);
        dest.writeValue(hasDoctorReport);
        dest.writeValue(durationSecs);
        dest.writeValue(doctorNotesSubmittedAt);
        dest.writeValue(patient);
        dest.writeValue(doctorNotes);
        // writeList rather than writeValue, so that it pairs with the readArrayList call in the
        // constructor.
        dest.writeList(sickLeaves);
        dest.writeValue(pCallQualityRating);
        dest.writeValue(pDoctorRating);
        dest.writeValue(read);
        dest.writeValue(reference);
        dest.writeValue(isFollowUp);
        dest.writeValue(followup);
        dest.writeValue(parentConsultation);
        dest.writeList(eReferrals);
        dest.writeList(eRx);
        dest.writeValue(labRequest);
        dest.writeValue(isTestRequired);
        dest.writeValue(pDoctorComment);
        dest.writeValue(channel);
        dest.writeValue(initialChannel);
    }

    /**
     * 0 states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 unless set through setChannel, present in the JSON, or carried over through a
     * parcel.
     */
    public Integer getChannel()
    {
        return channel;
    }

    public Object getChild()
    {
        return child;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public Doctor_ getDoctor()
    {
        return doctor;
    }

    public DoctorNotes getDoctorNotes()
    {
        return doctorNotes;
    }

    public String getDoctorNotesPdf()
    {
        return doctorNotesPdf;
    }

    public Object getDoctorNotesSubmittedAt()
    {
        return doctorNotesSubmittedAt;
    }

    public Integer getDurationSecs()
    {
        return durationSecs;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this Consult.
     */
    public List<Object> getEReferrals()
    {
        return eReferrals;
    }

    public List<Object> getERx()
    {
        return eRx;
    }

    public Object getEndedAt()
    {
        return endedAt;
    }

    public Object getFollowup()
    {
        return followup;
    }

    public Boolean getHasDoctorReport()
    {
        return hasDoctorReport;
    }

    public Integer getId()
    {
        return id;
    }

    public Boolean getIncompleteCall()
    {
        return incompleteCall;
    }

    /**
     * 0 unless Gson, the parcel or setInitialChannel supplies a value; no constructor argument
     * sets it.
     */
    public Integer getInitialChannel()
    {
        return initialChannel;
    }

    public Boolean getIsFollowUp()
    {
        return isFollowUp;
    }

    public Boolean getIsTestRequired()
    {
        return isTestRequired;
    }

    public Object getLabRequest()
    {
        return labRequest;
    }

    public Integer getPCallQualityRating()
    {
        return pCallQualityRating;
    }

    public Object getPDoctorComment()
    {
        return pDoctorComment;
    }

    public Integer getPDoctorRating()
    {
        return pDoctorRating;
    }

    public Object getParentConsultation()
    {
        return parentConsultation;
    }

    public Patient_ getPatient()
    {
        return patient;
    }

    public Boolean getRead()
    {
        return read;
    }

    public String getReference()
    {
        return reference;
    }

    public List<Object> getSickLeaves()
    {
        return sickLeaves;
    }

    public Object getStartedAt()
    {
        return startedAt;
    }

    /**
     * Accepts null, in which case getChannel returns null and the parcel carries null.
     */
    public void setChannel(Integer channel)
    {
        this.channel = channel;
    }

    public void setChild(Object child)
    {
        this.child = child;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setDoctor(Doctor_ doctor)
    {
        this.doctor = doctor;
    }

    public void setDoctorNotes(DoctorNotes doctorNotes)
    {
        this.doctorNotes = doctorNotes;
    }

    public void setDoctorNotesPdf(String doctorNotesPdf)
    {
        this.doctorNotesPdf = doctorNotesPdf;
    }

    public void setDoctorNotesSubmittedAt(Object doctorNotesSubmittedAt)
    {
        this.doctorNotesSubmittedAt = doctorNotesSubmittedAt;
    }

    public void setDurationSecs(Integer durationSecs)
    {
        this.durationSecs = durationSecs;
    }

    public void setEReferrals(List<Object> eReferrals)
    {
        this.eReferrals = eReferrals;
    }

    public void setERx(List<Object> eRx)
    {
        this.eRx = eRx;
    }

    public void setEndedAt(Object endedAt)
    {
        this.endedAt = endedAt;
    }

    public void setFollowup(Object followup)
    {
        this.followup = followup;
    }

    public void setHasDoctorReport(Boolean hasDoctorReport)
    {
        this.hasDoctorReport = hasDoctorReport;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setIncompleteCall(Boolean incompleteCall)
    {
        this.incompleteCall = incompleteCall;
    }

    /**
     * Independent of channel: setting one leaves the other unchanged.
     */
    public void setInitialChannel(Integer initialChannel)
    {
        this.initialChannel = initialChannel;
    }

    public void setIsFollowUp(Boolean isFollowUp)
    {
        this.isFollowUp = isFollowUp;
    }

    public void setIsTestRequired(Boolean isTestRequired)
    {
        this.isTestRequired = isTestRequired;
    }

    public void setLabRequest(Object labRequest)
    {
        this.labRequest = labRequest;
    }

    public void setPCallQualityRating(Integer pCallQualityRating)
    {
        this.pCallQualityRating = pCallQualityRating;
    }

    public void setPDoctorComment(Object pDoctorComment)
    {
        this.pDoctorComment = pDoctorComment;
    }

    public void setPDoctorRating(Integer pDoctorRating)
    {
        this.pDoctorRating = pDoctorRating;
    }

    public void setParentConsultation(Object parentConsultation)
    {
        this.parentConsultation = parentConsultation;
    }

    public void setPatient(Patient_ patient)
    {
        this.patient = patient;
    }

    public void setRead(Boolean read)
    {
        this.read = read;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public void setSickLeaves(List<Object> sickLeaves)
    {
        this.sickLeaves = sickLeaves;
    }

    public void setStartedAt(Object startedAt)
    {
        this.startedAt = startedAt;
    }

}
