/*
 * Collects the fields of a user registration request, which Gson turns into JSON with each value
 * under the exact key in its @SerializedName, covering identity, contact, device and app details.
 * Callers fill it through setters and hand it to Gson. Nothing here checks or formats a value, so
 * each field goes out as the string it was given. Under Gson's default settings, fields never set
 * stay null and are left out of the output. AppId is the only field with a starting value.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserRequest
{
    /**
     * Key casing varies from field to field, such as "ServerID", "username" and "GenderID"; the
     * key is sent exactly as written, so changing its case changes the request.
     */
    @SerializedName("ServerID")
    @Expose
    private String serverID;

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("GenderID")
    @Expose
    private String genderID;

    /**
     * Sent as a plain string; nothing here parses or checks its format.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("MobileHome")
    @Expose
    private String mobileHome;
    @SerializedName("MobileHomeAreaCode")
    @Expose
    private String mobileHomeAreaCode;
    @SerializedName("NationalityID")
    @Expose
    private String nationalityID;
    @SerializedName("IDType")
    @Expose
    private String iDType;
    @SerializedName("IDNumber")
    @Expose
    private String iDNumber;

    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Nationality")
    @Expose
    private String nationality;
    @SerializedName("BeneficiaryID")
    @Expose
    private String beneficiaryID;
    /**
     * Starts as "3" and has no getter or setter in this class, so every serialized request carries
     * that value under "AppId" unless the field is changed by other means.
     */
    @SerializedName("AppId")
    @Expose
    private String appId = "3";
    @SerializedName("BenefPin")
    @Expose
    private String benefPin;
    @SerializedName("AutoRegistration")
    @Expose
    private String autoRegistration;
    @SerializedName("devicetype")
    @Expose
    private String devicetype;
    @SerializedName("devicetoken")
    @Expose
    private String devicetoken;
    @SerializedName("cardnumber")
    @Expose
    private String cardnumber;
    @SerializedName("langid")
    @Expose
    private String langid;
    @SerializedName("relation")
    @Expose
    private String relation;
    @SerializedName("MaritalStatus")
    @Expose
    private String maritalStatus;
    /**
     * This field and requestSource below map to two different keys, "requestsource" and
     * "RequestSource". Gson treats keys case-sensitively, so each is written separately when set,
     * and each has its own setter (setRequestsource and setRequestSource).
     */
    @SerializedName("requestsource")
    @Expose
    private String requestsource;

    @SerializedName("RequestSource")
    @Expose
    private String requestSource;
    @SerializedName("applicationid")
    @Expose
    private String applicationid;
    /**
     * The key is "appverion" as written, so renaming the annotation changes what the JSON carries.
     */
    @SerializedName("appverion")
    @Expose
    private String appverion;
    @SerializedName("osspecification")
    @Expose
    private String osspecification;
    @SerializedName("os")
    @Expose
    private String os;

    /**
     * NationalID is a key separate from NationalityID and Nationality; each is set on its own, and
     * none is derived from another.
     */
    @SerializedName("NationalID")
    @Expose
    private String nationalID;
    @SerializedName("RegistrationSource")
    @Expose
    private String registrationSource;

    public String getApplicationid ()
    {
        return applicationid;
    }

    public String getAppverion ()
    {
        return appverion;
    }

    public String getAutoRegistration ()
    {
        return autoRegistration;
    }

    public String getBenefPin ()
    {
        return benefPin;
    }

    public String getBeneficiaryID ()
    {
        return beneficiaryID;
    }

    public String getCardnumber ()
    {
        return cardnumber;
    }

    public String getDevicetoken ()
    {
        return devicetoken;
    }

    public String getDevicetype ()
    {
        return devicetype;
    }

    public String getFirstname ()
    {
        return firstname;
    }

    public String getGenderID ()
    {
        return genderID;
    }

    public String getLangid ()
    {
        return langid;
    }

    public String getLastname ()
    {
        return lastname;
    }

    public String getMaritalStatus ()
    {
        return maritalStatus;
    }

    public String getMobileHome ()
    {
        return mobileHome;
    }

    public String getMobileHomeAreaCode ()
    {
        return mobileHomeAreaCode;
    }

    public String getNationalID ()
    {
        return nationalID;
    }

    public String getNationality ()
    {
        return nationality;
    }

    public String getNationalityID ()
    {
        return nationalityID;
    }

    public String getOs ()
    {
        return os;
    }

    public String getOsspecification ()
    {
        return osspecification;
    }

    public String getPassword ()
    {
        return password;
    }

    public String getRegistrationSource ()
    {
        return registrationSource;
    }

    public String getRelation ()
    {
        return relation;
    }

    /**
     * Returns the value for "RequestSource"; getRequestsource below returns the field behind the
     * lower-case "requestsource" key.
     */
    public String getRequestSource ()
    {
        return requestSource;
    }

    public String getRequestsource ()
    {
        return requestsource;
    }

    public String getServerID ()
    {
        return serverID;
    }

    public String getUsername ()
    {
        return username;
    }

    /**
     * Accessor names keep the lower-case first letter of dOB, iDNumber and iDType, which gives
     * getdOB, getiDNumber and getiDType and their matching setters.
     */
    public String getdOB ()
    {
        return dOB;
    }

    public String getiDNumber ()
    {
        return iDNumber;
    }

    public String getiDType ()
    {
        return iDType;
    }

    public void setApplicationid (String applicationid)
    {
        this.applicationid = applicationid;
    }

    public void setAppverion (String appverion)
    {
        this.appverion = appverion;
    }

    public void setAutoRegistration (String autoRegistration)
    {
        this.autoRegistration = autoRegistration;
    }

    public void setBenefPin (String benefPin)
    {
        this.benefPin = benefPin;
    }

    public void setBeneficiaryID (String beneficiaryID)
    {
        this.beneficiaryID = beneficiaryID;
    }

    public void setCardnumber (String cardnumber)
    {
        this.cardnumber = cardnumber;
    }

    public void setDevicetoken (String devicetoken)
    {
        this.devicetoken = devicetoken;
    }

    public void setDevicetype (String devicetype)
    {
        this.devicetype = devicetype;
    }

    public void setFirstname (String firstname)
    {
        this.firstname = firstname;
    }

    public void setGenderID (String genderID)
    {
        this.genderID = genderID;
    }

    public void setLangid (String langid)
    {
        this.langid = langid;
    }

    public void setLastname (String lastname)
    {
        this.lastname = lastname;
    }

    public void setMaritalStatus (String maritalStatus)
    {
        this.maritalStatus = maritalStatus;
    }

    public void setMobileHome (String mobileHome)
    {
        this.mobileHome = mobileHome;
    }

    public void setMobileHomeAreaCode (String mobileHomeAreaCode)
    {
        this.mobileHomeAreaCode = mobileHomeAreaCode;
    }

    public void setNationalID (String nationalID)
    {
        this.nationalID = nationalID;
    }

    public void setNationality (String nationality)
    {
        this.nationality = nationality;
    }

    public void setNationalityID (String nationalityID)
    {
        this.nationalityID = nationalityID;
    }

    public void setOs (String os)
    {
        this.os = os;
    }

    public void setOsspecification (String osspecification)
    {
        this.osspecification = osspecification;
    }

    public void setPassword (String password)
    {
        this.password = password;
    }

    public void setRegistrationSource (String registrationSource)
    {
        this.registrationSource = registrationSource;
    }

    public void setRelation (String relation)
    {
        this.relation = relation;
    }

    public void setRequestSource (String requestSource)
    {
        this.requestSource = requestSource;
    }

    public void setRequestsource (String requestsource)
    {
        this.requestsource = requestsource;
    }

    public void setServerID (String serverID)
    {
        this.serverID = serverID;
    }

    public void setUsername (String username)
    {
        this.username = username;
    }

    /**
     * Replaces the value stored under "DOB" as given; no conversion takes place.
     */
    public void setdOB (String dOB)
    {
        this.dOB = dOB;
    }

    public void setiDNumber (String iDNumber)
    {
        this.iDNumber = iDNumber;
    }

    public void setiDType (String iDType)
    {
        this.iDType = iDType;
    }
}
