/*
 * Request body for changing an existing appointment, identified by its id, with date, doctor,
 * status, channel, promo, device info and pre-data as Gson-mapped fields. It also implements
 * Parcelable, but only the appointment id, date and doctor id go into a parcel. writeToParcel and
 * the Parcel constructor must handle these three in the same order, and every other field comes
 * back at its initial value after the trip.
 */
package com.evmeria.hah.objects.AppointmentRequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.DeviceInfo;
import com.evmeria.hah.objects.PreData;

import java.io.Serializable;

public class ConfirmAppointmentRequestModify implements Serializable, Parcelable {

    /**
     * Fixed so that Java serialization accepts streams written earlier, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2215424749640164708L;

    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;

    /**
     * Defaults to an empty string rather than null, so Gson writes the key with an empty value
     * when no reason is given.
     */
    @SerializedName("cancellation_reason")
    @Expose
    private String cancellationReason = "";

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("pre_data")
    @Expose
    private PreData preData;

    @SerializedName("use_promo")
    @Expose
    private String usePromo;

    @SerializedName("p_device_info")
    @Expose
    private DeviceInfo deviceInfo;

    /**
     * Reads the three values back in the order writeToParcel wrote them: id, date, doctor id.
     * Reordering either side would put a value into the wrong field, and a String landing in the
     * Integer cast would throw.
     */
    protected ConfirmAppointmentRequestModify(Parcel in) {
        appointmentId = (String) in.readValue(Integer.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        doctorId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ConfirmAppointmentRequestModify> CREATOR = new Creator<ConfirmAppointmentRequestModify>() {
        @Override
        public ConfirmAppointmentRequestModify createFromParcel(Parcel in) {
            return new ConfirmAppointmentRequestModify(in);
        }

        @Override
        public ConfirmAppointmentRequestModify[] newArray(int size) {
            return new ConfirmAppointmentRequestModify[size];
        }
    };

    /**
     * Empty instance to be filled through setters or by Gson.
     */
    public ConfirmAppointmentRequestModify() {

    }

    public ConfirmAppointmentRequestModify(String appointmentId, String date, Integer doctorId) {
        this.appointmentId = appointmentId;
        this.date = date;
        this.doctorId = doctorId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDate() {
        return date;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public PreData getPreData() {
        return preData;
    }

    public String getUsePromo() {
        return usePromo;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    public void setUsePromo(String usePromo) {
        this.usePromo = usePromo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null id, date or doctor id survives the
        // round trip as null.
        dest.writeValue(appointmentId);
        dest.writeValue(date);
        dest.writeValue(doctorId);
    }

}
