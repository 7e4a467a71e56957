/*
 * Holds a doctor's license number and expiry as strings. The expiry field is named licenseExpiry
 * but is read from the JSON key license_expire_at, and the value is kept as sent, without parsing.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorProfile implements Serializable {

    @SerializedName("license_expire_at")
    @Expose
    private String licenseExpiry;
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;

    public String getLicenseExpiry() {
        return licenseExpiry;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseExpiry(String licenseExpiry) {
        this.licenseExpiry = licenseExpiry;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }
}
