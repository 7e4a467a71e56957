/*
 * Performs the same five-string profile mapping as Profile, but as a distinct type with its own
 * serialization id, so the two cannot be swapped in casts, Gson targets or stored serialized
 * objects. Gson fills the values by JSON key, and instances move between components through
 * parceling or Java serialization. The parcel layout is positional: licenseNumber,
 * licenseExpiresAt, eSig, bioShort and bioLong are written by writeToParcel and read back in that
 * order.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile_ implements Serializable, Parcelable
{

    @SerializedName("license_number")
    @Expose
    private String licenseNumber;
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
     * createFromParcel delegates to the protected parcel constructor; newArray only allocates,
     * leaving every slot null.
     */
    public final static Parcelable.Creator<Profile_> CREATOR = new Parcelable.Creator<Profile_>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Profile_ createFromParcel(Parcel in) {
            return new Profile_(in);
        }

        public Profile_[] newArray(int size) {
            return (new Profile_[size]);
        }

    };
    /**
     * Changing this id makes Profile_ objects serialized under the old id fail to deserialize with
     * an InvalidClassException.
     */
    private final static long serialVersionUID = -3935526058411980138L;

    /**
     * Each readValue must match the writeValue at the same position; a misordered read runs
     * without error but puts the values in the wrong fields.
     */
    protected Profile_(Parcel in) {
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
    public Profile_() {
    }

    /**
     * Keeps the references exactly as passed; nulls are allowed and parcel as null entries.
     */
    public Profile_(String licenseNumber, String licenseExpiresAt, String eSig, String bioShort, String bioLong) {
        super();
        this.licenseNumber = licenseNumber;
        this.licenseExpiresAt = licenseExpiresAt;
        this.eSig = eSig;
        this.bioShort = bioShort;
        this.bioLong = bioLong;
    }

    /**
     * writeValue tags each entry with its type, so a null string is written and comes back as
     * null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(licenseNumber);
        dest.writeValue(licenseExpiresAt);
        dest.writeValue(eSig);
        dest.writeValue(bioShort);
        dest.writeValue(bioLong);
    }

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
