/*
 * Maps a record that ties a patient and an optional child to a doctor, with timestamps, a
 * duration, a reference string, doctor notes, pre-data, lists of sick leaves and e-referrals, and
 * read, incomplete and report flags. Gson fills the fields by their keys; the accessors only read
 * or replace them. Flags and numbers are primitives, so missing keys become false or 0. Nested
 * objects and lists become null and need checks before use. Because the class is Serializable,
 * every nested value it reaches must be serializable for Java serialization to succeed.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {
    /**
     * Public, unlike the other fields, so it can be assigned directly as well as through setChild;
     * it is null when the payload has no child key.
     */
    @Expose
    @SerializedName("child")
    public User child;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("doctor")
    private Doctor doctor;
    @Expose
    @SerializedName("doctor_notes")
    private DoctorNotes doctorNotes;
    /**
     * Stored as an int, so a missing duration_secs reads as 0.
     */
    @Expose
    @SerializedName("duration_secs")
    private int durationSecs;
    @Expose
    @SerializedName("has_doctor_report")
    private boolean hasDoctorReport;
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("patient")
    private User patient;
    @Expose
    @SerializedName("pre_data")
    private PreData preData;
    @Expose
    @SerializedName("reference")
    private String reference;
    /**
     * The list is held by reference and is null when the key is absent; its element type is
     * SLCObj, not the SLC flag class.
     */
    @Expose
    @SerializedName("sick_leaves")
    private List<SLCObj> sickLeaves;
    @Expose
    @SerializedName("e_referrals")
    private List<Ereferral> eReferrals;
    @Expose
    @SerializedName("started_at")
    private String startedAt;
    @Expose
    @SerializedName("read")
    private boolean read;
    @Expose
    @SerializedName("incomplete_call")
    private boolean incompleteCall;

    public User getChild() {
        return child;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public DoctorNotes getDoctorNotes() {
        return doctorNotes;
    }

    public int getDurationSecs() {
        return durationSecs;
    }

    /**
     * Returns the same field as isHasDoctorReport, so the two getters are interchangeable.
     */
    public boolean getHasDoctorReport() {
        return hasDoctorReport;
    }

    public long getId() {
        return id;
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

    public String getStartedAt() {
        return startedAt;
    }

    /**
     * May return null, not an empty list, when e_referrals was absent.
     */
    public List<Ereferral> geteReferrals() {
        return eReferrals;
    }

    public boolean isHasDoctorReport() {
        return hasDoctorReport;
    }

    /**
     * Reads false both when the payload sent false and when incomplete_call was missing.
     */
    public boolean isIncompleteCall() {
        return incompleteCall;
    }

    public boolean isRead() {
        return read;
    }

    public void setChild(User child) {
        this.child = child;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setDoctorNotes(DoctorNotes doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public void setDurationSecs(int durationSecs) {
        this.durationSecs = durationSecs;
    }

    public void setHasDoctorReport(boolean hasDoctorReport) {
        this.hasDoctorReport = hasDoctorReport;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncompleteCall(boolean incompleteCall) {
        this.incompleteCall = incompleteCall;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSickLeaves(List<SLCObj> sickLeaves) {
        this.sickLeaves = sickLeaves;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void seteReferrals(List<Ereferral> eReferrals) {
        this.eReferrals = eReferrals;
    }
}
