/*
 * Login request body. The caller sets email and password, while the other fields start with fixed
 * values that describe the client; setters may replace those values before Gson serializes the
 * object.
 */
package com.evmeria.hah.objects.livedoc;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Held as given and written unchanged into the JSON body.
     */
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("requestsource")
    private String requestsource = "2";
    /**
     * Starts as a fixed text and is sent as is unless setDevicetoken is called first.
     */
    @Expose
    @SerializedName("devicetoken")
    private String devicetoken = "ExampleDeviceToken";
    @Expose
    @SerializedName("devicetype")
    private String devicetype = "Android";
    @Expose
    @SerializedName("os")
    private String os = "1";
    /**
     * Built once, when the object is created, by joining "Android " with the device's
     * Build.VERSION.RELEASE, so a device reporting release 14 sends "Android 14".
     */
    @Expose
    @SerializedName("osspecification")
    private String osspecification = "Android " + Build.VERSION.RELEASE;
    /**
     * The JSON key must stay exactly appverion, because Gson matches keys character for character.
     */
    @Expose
    @SerializedName("appverion")
    private String appverion = "V1.5.3";
    /**
     * Two separate fields, applicationid and AppId, both start as "3". Only this one has
     * accessors, so setApplicationid leaves AppId unchanged.
     */
    @Expose
    @SerializedName("applicationid")
    private String applicationid = "3";
    @Expose
    @SerializedName("AppId")
    private String appId = "3";

    public String getApplicationid() {
        return applicationid;
    }

    public String getAppverion() {
        return appverion;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getEmail() {
        return email;
    }

    public String getOs() {
        return os;
    }

    public String getOsspecification() {
        return osspecification;
    }

    public String getPassword() {
        return password;
    }

    public String getRequestsource() {
        return requestsource;
    }

    public void setApplicationid(String applicationid) {
        this.applicationid = applicationid;
    }

    public void setAppverion(String appverion) {
        this.appverion = appverion;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsspecification(String osspecification) {
        this.osspecification = osspecification;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequestsource(String requestsource) {
        this.requestsource = requestsource;
    }
}
