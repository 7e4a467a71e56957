/*
 * A Gson binding for a doctor profile JSON object, where each @SerializedName maps a key to a
 * String field exposed through plain accessors. Values are kept exactly as the JSON strings, with
 * no trimming or conversion. A key that is absent or null in the JSON leaves its field null.
 */
package com.evmeria.hah.objects.appointments_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("bio_long")
    @Expose
    private String bioLong;
    @SerializedName("bio_short")
    @Expose
    private String bioShort;
    @SerializedName("e_sig")
    @Expose
    private String eSig;
    /**
     * Held as the raw JSON string. No date parsing happens here, so any format check or comparison
     * falls to the caller.
     */
    @SerializedName("license_expires_at")
    @Expose
    private String licenseExpiresAt;
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;

    public String getBioLong() {
        return bioLong;
    }

    public String getBioShort() {
        return bioShort;
    }

    public String getESig() {
        return eSig;
    }

    public String getLicenseExpiresAt() {
        return licenseExpiresAt;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    /**
     * Setters assign directly, with no validation, and accept null.
     */
    public void setBioLong(String bioLong) {
        this.bioLong = bioLong;
    }

    public void setBioShort(String bioShort) {
        this.bioShort = bioShort;
    }

    public void setESig(String eSig) {
        this.eSig = eSig;
    }

    public void setLicenseExpiresAt(String licenseExpiresAt) {
        this.licenseExpiresAt = licenseExpiresAt;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

}
