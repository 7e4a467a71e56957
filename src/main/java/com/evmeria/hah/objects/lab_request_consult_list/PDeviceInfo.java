/*
 * Binds a device-details JSON object through Gson, where each key named in @SerializedName fills
 * the matching String field. The getters and setters only read and write those fields, with no
 * checks or conversion.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PDeviceInfo implements Serializable {


    /**
     * A key missing from the JSON leaves its field null, so callers of any getter here must allow
     * for null.
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("carrier")
    @Expose
    private String carrier;
    @SerializedName("connection_type")
    @Expose
    private String connectionType;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("os")
    @Expose
    private String os;
    /**
     * Fixes the Java serialization version; changing it makes previously serialized instances fail
     * to read back with InvalidClassException.
     */
    private final static long serialVersionUID = -1022739794311619355L;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getDevice() {
        return device;
    }

    public String getModel() {
        return model;
    }

    public String getOs() {
        return os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

}
