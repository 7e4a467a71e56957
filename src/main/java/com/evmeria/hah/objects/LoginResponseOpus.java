/*
 * Holds the fields of a login reply that Gson maps from snake_case JSON keys, and lets the same
 * object cross Android component boundaries as a Parcelable or through Java serialization. The
 * Parcel constructor and writeToParcel must handle the ten fields in one fixed order, because a
 * Parcel stores values by position, not by name. CREATOR is the entry point Android uses to
 * rebuild instances, and it passes the Parcel to that constructor. The no-argument constructor and
 * the setters serve Gson and any caller building the object by hand.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"unused","RedundantSuppression"})
public class LoginResponseOpus implements Serializable, Parcelable
{
    @Expose
    @SerializedName("domain")
    private String domain;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("email_verified")
    private Boolean emailVerified;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("contract_id")
    private Integer contractId;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    @Expose
    @SerializedName("opus_member_id")
    private Integer opusMemberId;
    @Expose
    @SerializedName("first_login")
    private Boolean firstLogin;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    // Fixes the Java serialization stream version; changing it makes instances serialized before
    // the change fail to deserialize with an InvalidClassException.
    private final static long serialVersionUID = 6012278102192505648L;
    // Android looks up this static field by the exact name CREATOR through reflection when
    // unparcelling, so it must stay public, static and named as it is.
    public final static Parcelable.Creator<LoginResponseOpus> CREATOR = new Creator<LoginResponseOpus>() {


        @SuppressWarnings({
            "unchecked"
        })
        public LoginResponseOpus createFromParcel(Parcel in) {
            return new LoginResponseOpus(in);
        }

        // Returns an array of the requested length with every slot null; Parcel fills the slots
        // when it reads a typed array of these objects.
        public LoginResponseOpus[] newArray(int size) {
            return (new LoginResponseOpus[size]);
        }

    }
    ;

    // Reads back in exactly the order writeToParcel wrote: domain, token, emailVerified, lastName,
    // contractId, userId, dateCreated, opusMemberId, firstLogin, firstName. Swapping two reads
    // would cast a value to the wrong type; for example, reading a Boolean where a String is
    // expected throws ClassCastException. readValue uses the type tag that writeValue stored, so a
    // null field comes back as null rather than as a default.
    protected LoginResponseOpus(Parcel in) {
        this.domain = ((String) in.readValue((String.class.getClassLoader())));
        this.token = ((String) in.readValue((String.class.getClassLoader())));
        this.emailVerified = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.contractId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.userId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.dateCreated = ((String) in.readValue((String.class.getClassLoader())));
        this.opusMemberId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.firstLogin = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));

    }

    // Lets Gson create the object before filling fields from JSON; fields whose keys are absent
    // stay null.
    public LoginResponseOpus() {
    }

    public LoginResponseOpus(String domain, String token, Boolean emailVerified, String lastName, Integer contractId, Integer userId, String dateCreated, Integer opusMemberId, Boolean firstLogin, String firstName) {
        super();
        this.domain = domain;
        this.token = token;
        this.emailVerified = emailVerified;
        this.lastName = lastName;
        this.contractId = contractId;
        this.userId = userId;
        this.dateCreated = dateCreated;
        this.opusMemberId = opusMemberId;
        this.firstLogin = firstLogin;
        this.firstName = firstName;
    }

    // Each writeValue call writes a type tag before the value, so null boxed values such as a
    // missing contractId survive the round trip. A new field has to be added here and in the
    // Parcel constructor at the same position.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(domain);
        dest.writeValue(token);
        dest.writeValue(emailVerified);
        dest.writeValue(lastName);
        dest.writeValue(contractId);
        dest.writeValue(userId);
        dest.writeValue(dateCreated);
        dest.writeValue(opusMemberId);
        dest.writeValue(firstLogin);
        dest.writeValue(firstName);
    }

    // Zero declares that the parcelled data holds no file descriptors.
    public int describeContents() {
        return 0;
    }

    public Integer getContractId() {
        return contractId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDomain() {
        return domain;
    }

    // Boxed, so it is null when the key was absent or null, and unboxing it directly into a
    // boolean would throw NullPointerException.
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public Boolean getFirstLogin() {
        return firstLogin;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getOpusMemberId() {
        return opusMemberId;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFirstLogin(Boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOpusMemberId(Integer opusMemberId) {
        this.opusMemberId = opusMemberId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
