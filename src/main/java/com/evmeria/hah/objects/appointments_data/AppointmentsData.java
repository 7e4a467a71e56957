/*
 * Appointment record as returned in JSON: ids, calendar id, date and time strings, status, the
 * consult, doctor and patient, pre-data and a message, all bound by Gson through their annotated
 * keys. It also implements Parcelable, but the parcel holds only id, uuid, date, start and end
 * time, doctor, status and consult. appointmentId, calendarId, externalStatus, patient, preData
 * and message are not written and come back null after a parcel round trip, so code that receives
 * an instance from a parcel must not rely on them.
 */
package com.evmeria.hah.objects.appointments_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.PreData;

import java.io.Serializable;

public class AppointmentsData implements Serializable, Parcelable {

    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a number is read as a Double and
     * a string as a String.
     */
    @SerializedName("appointment_id")
    @Expose
    private Object appointmentId;
    /**
     * The key is spelled calender_id in the payload, and the annotation must keep that spelling
     * for the value to bind.
     */
    @SerializedName("calender_id")
    @Expose
    private String calendarId;
    /**
     * Also Object, so callers must check the runtime type before using it.
     */
    @SerializedName("external_status")
    @Expose
    private Object externalStatus;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("consult")
    @Expose
    private Consult consult;

    @SerializedName("doctor")
    @Expose
    private com.evmeria.hah.objects.doctor_response.Doctor doctor;
    @Expose
    @SerializedName("patient")
    private com.evmeria.hah.objects.lab_request_consult_list.Patient patient;
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("pre_data")
    @Expose
    private PreData preData;


    @SerializedName("message")
    @Expose
    private String message;

    public static final Creator<AppointmentsData> CREATOR = new Creator<AppointmentsData>() {
        @Override
        public AppointmentsData createFromParcel(Parcel in) {
            return new AppointmentsData(in);
        }

        @Override
        public AppointmentsData[] newArray(int size) {
            return new AppointmentsData[size];
        }
    };



    /**
     * Mirrors writeToParcel field for field: a flag byte before each nullable Integer, then the
     * strings, the doctor, the status and the consult, in that exact order. A change on one side
     * must be made on the other, or later reads shift onto the wrong bytes.
     */
    protected AppointmentsData(Parcel in) {
        // A flag of 0 means id was null and no int follows; any other value means the next int is
        // the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        uuid = in.readString();
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // The class loader lets the parcel rebuild the concrete doctor type, and a doctor written
        // as null reads back as null.
        doctor = in.readParcelable(com.evmeria.hah.objects.doctor_response.Doctor.class.getClassLoader());
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        consult = in.readParcelable(Consult.class.getClassLoader());
    }

    public Object getAppointmentId() {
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

    public com.evmeria.hah.objects.doctor_response.Doctor getDoctor() {
        return doctor;
    }

    public String getEndTime() {
        return endTime;
    }

    public Object getExternalStatus() {
        return externalStatus;
    }

    public Integer getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public com.evmeria.hah.objects.lab_request_consult_list.Patient getPatient() {
        return patient;
    }

    public PreData getPreData() {
        return preData;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAppointmentId(Object appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setConsult(Consult consult) {
        this.consult = consult;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctor(com.evmeria.hah.objects.doctor_response.Doctor doctor) {
        this.doctor = doctor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExternalStatus(Object externalStatus) {
        this.externalStatus = externalStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPatient(com.evmeria.hah.objects.lab_request_consult_list.Patient patient) {
        this.patient = patient;
    }

    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer encoding: an id of 42 writes byte 1 then int 42, while a null id writes
        // only byte 0, which the reader turns back into null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(uuid);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(endTime);
        // Written between endTime and status to match the read order in the Parcel constructor.
        dest.writeParcelable(doctor, flags);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeParcelable(consult, flags);
    }
}
