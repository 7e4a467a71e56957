/*
 * Describes one device registration for push messages as exchanged in JSON: the ids of the record,
 * the application, the registration and the device, plus a name, an active flag, a creation date,
 * a message type and a device type. Every field is a String or a boxed primitive, all of which are
 * Serializable, so Java serialization of the whole object goes through.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationObject implements Serializable {

    /**
     * A String, so Gson reads a numeric JSON id as its digit text; for example, 42 becomes "42".
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("active")
    private Boolean active;
    /**
     * The creation date stays the raw JSON string; no parsing or time zone handling happens here.
     */
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    @Expose
    @SerializedName("application_id")
    private String applicationId;
    @Expose
    @SerializedName("registration_id")
    private String registrationId;
    @Expose
    @SerializedName("cloud_message_type")
    private String cloudMessageType;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Boxed Integer, so an absent device type is null rather than 0.
     */
    @Expose
    @SerializedName("device_type")
    private Integer deviceType;

    public Boolean getActive() {
        return active;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getCloudMessageType() {
        return cloudMessageType;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCloudMessageType(String cloudMessageType) {
        this.cloudMessageType = cloudMessageType;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
