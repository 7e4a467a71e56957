/*
 * Has the same JSON keys, field types and accessors as Profile, so a given JSON object binds to
 * either class with the same result. Gson fills each String field from its @SerializedName key and
 * leaves it null when the key is absent or null.
 */
package com.evmeria.hah.objects.appointments_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile_ {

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
     * Kept as an unparsed string. Callers that need a date must parse it and handle a null or
     * malformed value themselves.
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
     * Setters assign directly, with no checks, and accept null.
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
