/*
 * Gson model of one appointment, filled by @SerializedName key mapping and then handed between
 * components. For Parcel transfer, writeToParcel writes all eleven fields with Parcel.writeValue,
 * and CREATOR rebuilds the object through the protected Parcel constructor, which reads them back
 * in the same order. writeValue chooses how to write each nested object by its runtime type, and
 * Java serialization needs every non-transient field type to be Serializable. Getters and setters
 * pass the stored objects themselves and copy nothing.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmeria.hah.objects.PreData;
import com.evmeria.hah.objects.doctor_response.Doctor;
import com.evmeria.hah.objects.lab_request_consult_list.Patient;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One appointment of the ExternalAppointment list, passed between components either as a
 * Parcelable or through Java serialization. Doctor and Consult travel as Parcelables, Patient and
 * PreData through Java serialization.
 */
public class Result implements Serializable, Parcelable
{

    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;
    /**
     * The JSON key is spelled "calender_id" while the field is calendarId; the annotation must
     * follow the server's spelling, or Gson leaves the field null.
     */
    @SerializedName("calender_id")
    @Expose
    private String calendarId;
    @SerializedName("consult")
    @Expose
    private Consult consult;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("doctor")
    @Expose
    private Doctor doctor;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("patient")
    @Expose
    private Patient patient;
    @SerializedName("pre_data")
    @Expose
    private PreData preData;
    /**
     * Boxed, so a missing status stays null; unboxing it for a switch or comparison would throw
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    /**
     * Android finds this field by name to recreate Result objects from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public final static Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        // Parcel uses this when reading arrays of Result.
        public Result[] newArray(int size) {
            return (new Result[size]);
        }

    };
    /**
     * Static, so it is not part of the serialized state; changing it breaks reading of earlier
     * serialized Results.
     */
    private final static long serialVersionUID = -3476234762277616676L;

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected Result(Parcel in) {
        // Each readValue reads the type tag that writeValue stored before the value, so a null
        // field comes back as null; the casts rely on the writeToParcel order, and a mismatch
        // throws ClassCastException.
        this.appointmentId = ((String) in.readValue((String.class.getClassLoader())));
        this.calendarId = ((String) in.readValue((String.class.getClassLoader())));
        this.consult = ((Consult) in.readValue((Consult.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.doctor = ((Doctor) in.readValue((Doctor.class.getClassLoader())));
        this.endTime = ((String) in.readValue((String.class.getClassLoader())));
        this.otp = ((String) in.readValue((String.class.getClassLoader())));
        this.patient = ((Patient) in.readValue((Patient.class.getClassLoader())));
        this.preData = ((PreData) in.readValue((PreData.class.getClassLoader())));
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.videoLink = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Result() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes all eleven fields in declaration order; the Parcel constructor reads them in
        // exactly this order, so a new field goes into both at the same position.
        dest.writeValue(appointmentId);
        dest.writeValue(calendarId);
        dest.writeValue(consult);
        dest.writeValue(date);
        dest.writeValue(doctor);
        dest.writeValue(endTime);
        dest.writeValue(otp);
        dest.writeValue(patient);
        dest.writeValue(preData);
        dest.writeValue(status);
        dest.writeValue(videoLink);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public Consult getConsult() {
        return consult;
    }

    public String getDate() {
        return date;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOtp() {
        return otp;
    }

    public Patient getPatient() {
        return patient;
    }

    public PreData getPreData() {
        return preData;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    /**
     * Stores the given object itself, so later changes to it show in this Result.
     */
    public void setConsult(Consult consult) {
        this.consult = consult;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

}
