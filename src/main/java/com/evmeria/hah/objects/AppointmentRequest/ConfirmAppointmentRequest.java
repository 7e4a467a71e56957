/*
 * Request body for confirming an appointment: callers fill the fields through setters, and Gson
 * writes each one under its JSON key, with device info and pre-data as nested objects. Nothing is
 * computed; the class only carries values between caller and serializer.
 */
package com.evmeria.hah.objects.AppointmentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.DeviceInfo;
import com.evmeria.hah.objects.PreData;

import java.io.Serializable;

public class ConfirmAppointmentRequest implements Serializable {
    @SerializedName("channel")
    @Expose
    private String channel;


    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("p_device_info")
    @Expose
    private DeviceInfo deviceInfo;


    /**
     * Two follow-up fields are sent side by side: the boolean under isFollowUp and the int under
     * follow_up. Being primitives, they default to false and 0 and are always written, whereas the
     * boxed doctorId and status stay null and default Gson leaves them out unless set.
     */
    @SerializedName("isFollowUp")
    @Expose
    private boolean isFollowUp;

    @SerializedName("follow_up")
    @Expose
    private int follow_up;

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

    public int getFollow_up() {
        return follow_up;
    }



    public PreData getPreData() {
        return preData;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUsePromo() {
        return usePromo;
    }

    public boolean isFollowUp() {
        return isFollowUp;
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

    /**
     * Sets the field read by isFollowUp(), not follow_up, which has its own setter.
     */
    public void setFollowUp(boolean followUp) {
        isFollowUp = followUp;
    }

    public void setFollow_up(int follow_up) {
        this.follow_up = follow_up;
    }


    public void setPreData(PreData preData) {
        this.preData = preData;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUsePromo(String usePromo) {
        this.usePromo = usePromo;
    }
}
