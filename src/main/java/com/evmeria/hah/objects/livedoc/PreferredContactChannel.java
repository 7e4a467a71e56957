/*
 * Holds a contact entry made of a classId and an email, which Gson fills from JSON and which
 * OpusResponse carries in its contact list when that object is parceled. writeToParcel writes
 * classId and then email, and the protected constructor reads them in the same order. CREATOR is
 * the entry point Android uses to rebuild each item from a parcel.
 */
package com.evmeria.hah.objects.livedoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreferredContactChannel implements Serializable, Parcelable
{
    /**
     * Version id for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 3710114513205537620L;
    public static final Creator<PreferredContactChannel> CREATOR = new Creator<PreferredContactChannel>()
    {
        @Override
        public PreferredContactChannel createFromParcel (Parcel parcel)
        {
            return new PreferredContactChannel(parcel);
        }

        @Override
        public PreferredContactChannel[] newArray (int size)
        {
            return new PreferredContactChannel[size];
        }
    };
    @SerializedName("classId")
    @Expose
    private String classId;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Reading in any order other than the one writeToParcel used would swap the classId and email
     * values, since both are Strings and no cast fails.
     */
    protected PreferredContactChannel (Parcel parcel)
    {
        this.classId = (String) parcel.readValue(String.class.getClassLoader());
        this.email = (String) parcel.readValue(String.class.getClassLoader());
    }

    /**
     * Used by Gson and by callers that fill the fields through setters; both fields stay null
     * until then.
     */
    public PreferredContactChannel ()
    {
    }

    public PreferredContactChannel (String classId, String email)
    {
        super();
        this.classId = classId;
        this.email = email;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        parcel.writeValue(this.classId);
        parcel.writeValue(this.email);
    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    public String getClassId ()
    {
        return classId;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setClassId (String classId)
    {
        this.classId = classId;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }
}
