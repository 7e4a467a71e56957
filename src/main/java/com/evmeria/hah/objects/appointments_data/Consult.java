/*
 * Holds one consultation record as Gson decodes it from JSON, where each @SerializedName gives the
 * key a field binds to. The same object can be passed between Android components as a Parcelable
 * or through Java serialization. Gson fills the fields by reflection, and callers use plain
 * getters and setters. writeToParcel and the Parcel constructor carry only a subset of the fields,
 * in one fixed order, and CREATOR is how Android rebuilds the object from that stream. Keys
 * missing from the JSON leave their fields null.
 */
package com.evmeria.hah.objects.appointments_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Consult implements Serializable, Parcelable {
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives here in its generic form
     * (String, Double, Boolean, list or map) rather than in a typed model. The same holds for
     * every other Object field below, so callers must check the runtime type before casting.
     */
    @SerializedName("child")
    @Expose
    private Object child;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("doctor")
    @Expose
    private Doctor_ doctor;
    @SerializedName("doctor_notes")
    @Expose
    private DoctorNotes doctorNotes;
    @SerializedName("doctor_notes_pdf")
    @Expose
    private String doctorNotesPdf;
    @SerializedName("doctor_notes_submitted_at")
    @Expose
    private Object doctorNotesSubmittedAt;
    @SerializedName("duration_secs")
    @Expose
    private Integer durationSecs;
    /**
     * Each element is decoded in Gson's generic form. A missing key leaves the list null rather
     * than empty, so check for null before iterating.
     */
    @SerializedName("e_referrals")
    @Expose
    private List<Object> eReferrals = null;
    @SerializedName("eRx")
    @Expose
    private List<Object> eRx = null;
    @SerializedName("ended_at")
    @Expose
    private Object endedAt;
    @SerializedName("followup")
    @Expose
    private Object followup;
    @SerializedName("has_doctor_report")
    @Expose
    private Boolean hasDoctorReport;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("incomplete_call")
    @Expose
    private Boolean incompleteCall;
    @SerializedName("isFollowUp")
    @Expose
    private Boolean isFollowUp;
    @SerializedName("is_test_required")
    @Expose
    private Boolean isTestRequired;
    @SerializedName("lab_request")
    @Expose
    private Object labRequest;
    /**
     * Integer rather than int, so an absent rating stays null. The parcel code keeps that null by
     * writing a presence byte first.
     */
    @SerializedName("p_call_quality_rating")
    @Expose
    private Integer pCallQualityRating;
    @SerializedName("p_doctor_comment")
    @Expose
    private Object pDoctorComment;
    @SerializedName("p_doctor_rating")
    @Expose
    private Integer pDoctorRating;
    @SerializedName("parent_consultation")
    @Expose
    private Object parentConsultation;
    @SerializedName("patient")
    @Expose
    private Patient_ patient;
    @SerializedName("read")
    @Expose
    private Boolean read;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("sick_leaves")
    @Expose
    private List<Object> sickLeaves = null;
    @SerializedName("started_at")
    @Expose
    private Object startedAt;

    /**
     * Reads values back in exactly the order writeToParcel wrote them, because a Parcel has no
     * field tags. Moving, adding or dropping a read without the matching write shifts every later
     * value. Fields not read here, such as doctor, patient, the lists and the Object fields, stay
     * null in the rebuilt object.
     */
    protected Consult(Parcel in) {
        // A presence byte of 0 means the Integer was null and no int follows. Any other byte means
        // an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        createdAt = in.readString();
        byte tmpIncompleteCall = in.readByte();
        // A Boolean is packed into one byte: 0 is null, 1 is true, and anything else is false. For
        // example, incompleteCall = false is written as 2, and 2 == 1 evaluates to false, so false
        // comes back.
        incompleteCall = tmpIncompleteCall == 0 ? null : tmpIncompleteCall == 1;
        doctorNotesPdf = in.readString();
        byte tmpHasDoctorReport = in.readByte();
        hasDoctorReport = tmpHasDoctorReport == 0 ? null : tmpHasDoctorReport == 1;
        if (in.readByte() == 0) {
            durationSecs = null;
        } else {
            durationSecs = in.readInt();
        }
        // Passes DoctorNotes' class loader so the framework can find its CREATOR. A null written
        // by writeParcelable comes back as null.
        doctorNotes = in.readParcelable(DoctorNotes.class.getClassLoader());
        if (in.readByte() == 0) {
            pCallQualityRating = null;
        } else {
            pCallQualityRating = in.readInt();
        }
        if (in.readByte() == 0) {
            pDoctorRating = null;
        } else {
            pDoctorRating = in.readInt();
        }
        byte tmpRead = in.readByte();
        read = tmpRead == 0 ? null : tmpRead == 1;
        reference = in.readString();
        byte tmpIsFollowUp = in.readByte();
        isFollowUp = tmpIsFollowUp == 0 ? null : tmpIsFollowUp == 1;
        byte tmpIsTestRequired = in.readByte();
        isTestRequired = tmpIsTestRequired == 0 ? null : tmpIsTestRequired == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor. For each nullable Integer, a lone 0 byte stands for null;
        // otherwise a 1 byte is followed by the value, so id 42 becomes byte 1 then int 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(createdAt);
        // The nested ternary maps null to 0, true to 1 and false to 2, which are the codes the
        // constructor decodes.
        dest.writeByte((byte) (incompleteCall == null ? 0 : incompleteCall ? 1 : 2));
        dest.writeString(doctorNotesPdf);
        dest.writeByte((byte) (hasDoctorReport == null ? 0 : hasDoctorReport ? 1 : 2));
        if (durationSecs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(durationSecs);
        }
        // Writes the class name and then the nested object's own data, passing flags through so it
        // sees the same write context.
        dest.writeParcelable(doctorNotes, flags);
        if (pCallQualityRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pCallQualityRating);
        }
        if (pDoctorRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pDoctorRating);
        }
        dest.writeByte((byte) (read == null ? 0 : read ? 1 : 2));
        dest.writeString(reference);
        dest.writeByte((byte) (isFollowUp == null ? 0 : isFollowUp ? 1 : 2));
        dest.writeByte((byte) (isTestRequired == null ? 0 : isTestRequired ? 1 : 2));
    }

    /**
     * Returns 0 because none of the data written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to unparcel a Consult. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates the typed arrays used when
     * reading Parcelable arrays.
     */
    public static final Creator<Consult> CREATOR = new Creator<Consult>() {
        @Override
        public Consult createFromParcel(Parcel in) {
            return new Consult(in);
        }

        @Override
        public Consult[] newArray(int size) {
            return new Consult[size];
        }
    };

    /**
     * These accessors read fields directly, with no copying or checks, so any null that Gson or
     * the parcel left behind is returned as is.
     */
    public Object getChild() {
        return child;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Doctor_ getDoctor() {
        return doctor;
    }

    public DoctorNotes getDoctorNotes() {
        return doctorNotes;
    }

    public String getDoctorNotesPdf() {
        return doctorNotesPdf;
    }

    public Object getDoctorNotesSubmittedAt() {
        return doctorNotesSubmittedAt;
    }

    public Integer getDurationSecs() {
        return durationSecs;
    }

    /**
     * Returns the list object itself, so changes made by the caller change this Consult's state.
     */
    public List<Object> getEReferrals() {
        return eReferrals;
    }

    public List<Object> getERx() {
        return eRx;
    }

    public Object getEndedAt() {
        return endedAt;
    }

    public Object getFollowup() {
        return followup;
    }

    public Boolean getHasDoctorReport() {
        return hasDoctorReport;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIncompleteCall() {
        return incompleteCall;
    }

    public Boolean getIsFollowUp() {
        return isFollowUp;
    }

    public Boolean getIsTestRequired() {
        return isTestRequired;
    }

    public Object getLabRequest() {
        return labRequest;
    }

    public Integer getPCallQualityRating() {
        return pCallQualityRating;
    }

    public Object getPDoctorComment() {
        return pDoctorComment;
    }

    public Integer getPDoctorRating() {
        return pDoctorRating;
    }

    public Object getParentConsultation() {
        return parentConsultation;
    }

    public Patient_ getPatient() {
        return patient;
    }

    public Boolean getRead() {
        return read;
    }

    public String getReference() {
        return reference;
    }

    public List<Object> getSickLeaves() {
        return sickLeaves;
    }

    public Object getStartedAt() {
        return startedAt;
    }

    /**
     * Setters assign without validation and accept null.
     */
    public void setChild(Object child) {
        this.child = child;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDoctor(Doctor_ doctor) {
        this.doctor = doctor;
    }

    public void setDoctorNotes(DoctorNotes doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public void setDoctorNotesPdf(String doctorNotesPdf) {
        this.doctorNotesPdf = doctorNotesPdf;
    }

    public void setDoctorNotesSubmittedAt(Object doctorNotesSubmittedAt) {
        this.doctorNotesSubmittedAt = doctorNotesSubmittedAt;
    }

    public void setDurationSecs(Integer durationSecs) {
        this.durationSecs = durationSecs;
    }

    public void setEReferrals(List<Object> eReferrals) {
        this.eReferrals = eReferrals;
    }

    public void setERx(List<Object> eRx) {
        this.eRx = eRx;
    }

    public void setEndedAt(Object endedAt) {
        this.endedAt = endedAt;
    }

    public void setFollowup(Object followup) {
        this.followup = followup;
    }

    public void setHasDoctorReport(Boolean hasDoctorReport) {
        this.hasDoctorReport = hasDoctorReport;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncompleteCall(Boolean incompleteCall) {
        this.incompleteCall = incompleteCall;
    }

    public void setIsFollowUp(Boolean isFollowUp) {
        this.isFollowUp = isFollowUp;
    }

    public void setIsTestRequired(Boolean isTestRequired) {
        this.isTestRequired = isTestRequired;
    }

    public void setLabRequest(Object labRequest) {
        this.labRequest = labRequest;
    }

    public void setPCallQualityRating(Integer pCallQualityRating) {
        this.pCallQualityRating = pCallQualityRating;
    }

    public void setPDoctorComment(Object pDoctorComment) {
        this.pDoctorComment = pDoctorComment;
    }

    public void setPDoctorRating(Integer pDoctorRating) {
        this.pDoctorRating = pDoctorRating;
    }

    public void setParentConsultation(Object parentConsultation) {
        this.parentConsultation = parentConsultation;
    }

    public void setPatient(Patient_ patient) {
        this.patient = patient;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setSickLeaves(List<Object> sickLeaves) {
        this.sickLeaves = sickLeaves;
    }

    /**
     * Like the other Object fields, this value is not part of the parcel stream, so it is lost
     * when the object is passed as a Parcelable.
     */
    public void setStartedAt(Object startedAt) {
        this.startedAt = startedAt;
    }

}
