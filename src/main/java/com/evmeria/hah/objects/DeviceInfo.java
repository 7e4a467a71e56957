/*
 * Carries a snapshot of the device, OS, network, app version, locale and carrier as strings, which
 * Gson writes under snake_case keys such as connection_type and carrier_name. It is built in one
 * step through the nine-argument constructor, and the setters let single values change later.
 * Being Serializable lets it travel inside CreateConsultResponse, where it sits under
 * p_device_info.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("connection_type")
    @Expose
    private String connectionType;
    @SerializedName("network")
    @Expose
    private String network;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("carrier_name")
    @Expose
    private String carrierName;

    /**
     * This is the only constructor, so there is no no-argument one; when Gson reads this type from
     * JSON it cannot call this constructor and allocates the object without running it, then fills
     * the fields from the keys. All nine arguments are positional strings, so swapping two of
     * them, such as model and device, still compiles.
     */
    public DeviceInfo(String os, String device, String connectionType, String network, String appVersion, String model, String country, String language, String carrierName) {
        this.os = os;
        this.device = device;
        this.connectionType = connectionType;
        this.network = network;
        this.appVersion = appVersion;
        this.model = model;
        this.country = country;
        this.language = language;
        this.carrierName = carrierName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getCountry() {
        return country;
    }

    public String getDevice() {
        return device;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getNetwork() {
        return network;
    }

    public String getOs() {
        return os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOs(String os) {
        this.os = os;
    }


}
