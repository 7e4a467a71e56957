/*
 * Holds one person record that Gson decodes from JSON, including the lists of Role and
 * PreferredContactChannel items, and lets it travel between Android components either as a Parcel
 * or through Java serialization. Gson fills the fields from the keys named in each
 * @SerializedName. On the Parcel path, writeToParcel writes the fields and the protected
 * constructor reads them back in the same fixed order, and that shared order is what keeps the two
 * in step. CREATOR is the hook Android calls to rebuild the object on the receiving side.
 */
package com.evmeria.hah.objects.livedoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpusResponse implements Serializable, Parcelable
{

    /**
     * Fixed version id for Java serialization; a stream written under a different value is
     * rejected with InvalidClassException when read back into this class.
     */
    private static final long serialVersionUID = -3079408861781678547L;
    /**
     * Android finds this public static field by name when unparceling. createFromParcel passes the
     * parcel to the protected constructor, and newArray returns an array of nulls of the requested
     * size for typed array reads.
     */
    public static final Creator<OpusResponse> CREATOR = new Creator<OpusResponse>()
    {
        @Override
        public OpusResponse createFromParcel (Parcel parcel)
        {
            return new OpusResponse(parcel);
        }

        @Override
        public OpusResponse[] newArray (int size)
        {
            return new OpusResponse[size];
        }
    };
    /**
     * Null until Gson or setRoles supplies a list; a response without a "roles" key keeps it null,
     * so callers check it before iterating.
     */
    @SerializedName("roles")
    @Expose
    private List<Role> roles = null;
    @SerializedName("businessType")
    @Expose
    private String businessType;
    @SerializedName("healthInsurer")
    @Expose
    private String healthInsurer;
    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing that null into a boolean
     * throws NullPointerException; the same holds for assignedToAssignment.
     */
    @SerializedName("lead")
    @Expose
    private Boolean lead;
    @SerializedName("accidentInsurer")
    @Expose
    private String accidentInsurer;
    @SerializedName("employmentType")
    @Expose
    private String employmentType;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("classId")
    @Expose
    private String classId;
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("employmentContractType")
    @Expose
    private String employmentContractType;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("assignedToAssignment")
    @Expose
    private Boolean assignedToAssignment;
    @SerializedName("preferredContactChannels")
    @Expose
    private List<PreferredContactChannel> preferredContactChannels = null;
    @SerializedName("self")
    @Expose
    private String self;
    @SerializedName("accidentInsurerType")
    @Expose
    private String accidentInsurerType;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each readValue takes back a
     * type tag and a value, so moving one line here without moving its partner there gives a field
     * the wrong value or fails a cast, for example a Boolean read into a String slot. The lists
     * are created empty first because readList appends into an existing list, so a list that was
     * null when written comes back as an empty list, not null.
     */
    protected OpusResponse (Parcel parcel)
    {
        this.roles = new ArrayList<Role>();
        this.preferredContactChannels = new ArrayList<PreferredContactChannel>();
        parcel.readList(this.roles, Role.class.getClassLoader());
        this.businessType = (String) parcel.readValue(String.class.getClassLoader());
        this.healthInsurer = (String) parcel.readValue(String.class.getClassLoader());
        this.lead = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.accidentInsurer = (String) parcel.readValue(String.class.getClassLoader());
        this.employmentType = (String) parcel.readValue(String.class.getClassLoader());
        this.gender = (String) parcel.readValue(String.class.getClassLoader());
        this.name = (String) parcel.readValue(String.class.getClassLoader());
        this.classId = (String) parcel.readValue(String.class.getClassLoader());
        this.birthDate = (String) parcel.readValue(String.class.getClassLoader());
        this.employmentContractType = (String) parcel.readValue(String.class.getClassLoader());
        this.firstName = (String) parcel.readValue(String.class.getClassLoader());
        this.assignedToAssignment = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        parcel.readList(this.preferredContactChannels, PreferredContactChannel.class.getClassLoader());
        this.self = (String) parcel.readValue(String.class.getClassLoader());
        this.accidentInsurerType = (String) parcel.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves both lists null, matching the field initialisers; Gson uses this no-argument
     * constructor when it builds an instance and then overwrites whichever fields appear in the
     * JSON.
     */
    public OpusResponse ()
    {
        this.roles = null;
        this.preferredContactChannels = null;

    }

    /**
     * Stores the given lists by reference without copying, so later changes the caller makes to
     * them show through this object and its getters.
     */
    public OpusResponse (List<Role> roles, String businessType, String healthInsurer, Boolean lead, String accidentInsurer, String employmentType, String gender, String name, String classId, String birthDate, String employmentContractType, String firstName, Boolean assignedToAssignment, List<PreferredContactChannel> preferredContactChannels, String self, String accidentInsurerType)
    {
        super();
        this.roles = roles;
        this.businessType = businessType;
        this.healthInsurer = healthInsurer;
        this.lead = lead;
        this.accidentInsurer = accidentInsurer;
        this.employmentType = employmentType;
        this.gender = gender;
        this.name = name;
        this.classId = classId;
        this.birthDate = birthDate;
        this.employmentContractType = employmentContractType;
        this.firstName = firstName;
        this.assignedToAssignment = assignedToAssignment;
        this.preferredContactChannels = preferredContactChannels;
        this.self = self;
        this.accidentInsurerType = accidentInsurerType;
    }

    /**
     * Writes each field in the order the Parcel constructor reads it. writeValue stores a type tag
     * with every value so that a null String or Boolean survives the round trip, and writeList
     * stores the size before the items. The flags argument is ignored.
     */
    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        parcel.writeList(this.roles);
        parcel.writeValue(this.businessType);
        parcel.writeValue(this.healthInsurer);
        parcel.writeValue(this.lead);
        parcel.writeValue(this.accidentInsurer);
        parcel.writeValue(this.employmentType);
        parcel.writeValue(this.gender);
        parcel.writeValue(this.name);
        parcel.writeValue(this.classId);
        parcel.writeValue(this.birthDate);
        parcel.writeValue(this.employmentContractType);
        parcel.writeValue(this.firstName);
        parcel.writeValue(this.assignedToAssignment);
        parcel.writeList(this.preferredContactChannels);
        parcel.writeValue(this.self);
        parcel.writeValue(this.accidentInsurerType);
    }

    /**
     * Returns 0 because no field holds a file descriptor that would call for
     * CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents ()
    {
        return 0;
    }

    public String getAccidentInsurer ()
    {
        return accidentInsurer;
    }

    public String getAccidentInsurerType ()
    {
        return accidentInsurerType;
    }

    public Boolean getAssignedToAssignment ()
    {
        return assignedToAssignment;
    }

    public String getBirthDate ()
    {
        return birthDate;
    }

    public String getBusinessType ()
    {
        return businessType;
    }

    public String getClassId ()
    {
        return classId;
    }

    public String getEmploymentContractType ()
    {
        return employmentContractType;
    }

    public String getEmploymentType ()
    {
        return employmentType;
    }

    public String getFirstName ()
    {
        return firstName;
    }

    public String getGender ()
    {
        return gender;
    }

    public String getHealthInsurer ()
    {
        return healthInsurer;
    }

    public Boolean getLead ()
    {
        return lead;
    }

    public String getName ()
    {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object; it may be
     * null.
     */
    public List<PreferredContactChannel> getPreferredContactChannels ()
    {
        return preferredContactChannels;
    }

    public List<Role> getRoles ()
    {
        return roles;
    }

    public String getSelf ()
    {
        return self;
    }

    public void setAccidentInsurer (String accidentInsurer)
    {
        this.accidentInsurer = accidentInsurer;
    }

    public void setAccidentInsurerType (String accidentInsurerType)
    {
        this.accidentInsurerType = accidentInsurerType;
    }

    public void setAssignedToAssignment (Boolean assignedToAssignment)
    {
        this.assignedToAssignment = assignedToAssignment;
    }

    public void setBirthDate (String birthDate)
    {
        this.birthDate = birthDate;
    }

    public void setBusinessType (String businessType)
    {
        this.businessType = businessType;
    }

    public void setClassId (String classId)
    {
        this.classId = classId;
    }

    public void setEmploymentContractType (String employmentContractType)
    {
        this.employmentContractType = employmentContractType;
    }

    public void setEmploymentType (String employmentType)
    {
        this.employmentType = employmentType;
    }

    public void setFirstName (String firstName)
    {
        this.firstName = firstName;
    }

    public void setGender (String gender)
    {
        this.gender = gender;
    }

    public void setHealthInsurer (String healthInsurer)
    {
        this.healthInsurer = healthInsurer;
    }

    public void setLead (Boolean lead)
    {
        this.lead = lead;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setPreferredContactChannels (List<PreferredContactChannel> preferredContactChannels)
    {
        this.preferredContactChannels = preferredContactChannels;
    }

    /**
     * A null set here reads back as null from getRoles, but it comes back as an empty list after a
     * parcel round trip.
     */
    public void setRoles (List<Role> roles)
    {
        this.roles = roles;
    }

    public void setSelf (String self)
    {
        this.self = self;
    }
}
