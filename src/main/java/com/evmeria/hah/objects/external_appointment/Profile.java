/*
 * Maps a profile JSON object with a license number, a license expiry, e_sig, and short and long
 * bio strings, keeping each as text exactly as received, with no parsing or checking. Instances
 * move between Android components as Parcelables or through Java serialization. writeToParcel
 * writes the five strings in a fixed order and the parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile implements Serializable, Parcelable
{
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;
    /**
     * Held as a raw String with no date parsing here, so callers have to interpret, format or
     * compare it themselves.
     */
    @SerializedName("license_expires_at")
    @Expose
    private String licenseExpiresAt;
    @SerializedName("e_sig")
    @Expose
    private String eSig;
    @SerializedName("bio_short")
    @Expose
    private String bioShort;
    @SerializedName("bio_long")
    @Expose
    private String bioLong;
    /**
     * Rebuilds instances through the protected parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public final static Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        public Profile[] newArray(int size) {
            return (new Profile[size]);
        }

    };
    private final static long serialVersionUID = -8115140825458209953L;

    /**
     * Reads by position. Because all five values are Strings, swapping two lines here still
     * compiles and runs without a failed cast, but it puts bioShort's text into bioLong, for
     * example.
     */
    protected Profile(Parcel in) {
        this.licenseNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.licenseExpiresAt = ((String) in.readValue((String.class.getClassLoader())));
        this.eSig = ((String) in.readValue((String.class.getClassLoader())));
        this.bioShort = ((String) in.readValue((String.class.getClassLoader())));
        this.bioLong = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Profile() {
    }

    /**
     * Stores all five values as given; any of them may be null, and writeValue parcels a null
     * string as a null entry.
     */
    public Profile(String licenseNumber, String licenseExpiresAt, String eSig, String bioShort, String bioLong) {
        super();
        this.licenseNumber = licenseNumber;
        this.licenseExpiresAt = licenseExpiresAt;
        this.eSig = eSig;
        this.bioShort = bioShort;
        this.bioLong = bioLong;
    }

    /**
     * Order must stay licenseNumber, licenseExpiresAt, eSig, bioShort, bioLong to match the parcel
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(licenseNumber);
        dest.writeValue(licenseExpiresAt);
        dest.writeValue(eSig);
        dest.writeValue(bioShort);
        dest.writeValue(bioLong);
    }

    /**
     * 0 states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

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
