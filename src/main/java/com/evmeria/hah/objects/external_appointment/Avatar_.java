/*
 * Carries one nullable string that Gson reads from the JSON key "original", built exactly like
 * Avatar but as a separate type with its own serialization id. It can cross component boundaries
 * as a Parcelable or be written with Java serialization, and its parcel holds just that one value.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Avatar_ implements Serializable, Parcelable
{

    @SerializedName("original")
    @Expose
    private String original;

    public final static Parcelable.Creator<Avatar_> CREATOR = new Parcelable.Creator<Avatar_>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Avatar_ createFromParcel(Parcel in) {
            return new Avatar_(in);
        }

        public Avatar_[] newArray(int size) {
            return (new Avatar_[size]);
        }

    };
    private final static long serialVersionUID = -6274294675662210533L;

    protected Avatar_(Parcel in)
    {
        // Must read the same single value that writeToParcel writes, and gets null back for a null
        // original.
        this.original = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Avatar_()
    {
    }

    public Avatar_(String original)
    {
        super();
        this.original = original;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue tags the entry with its type before the data, so a null original is written
        // as a null entry rather than failing.
        dest.writeValue(original);
    }

    public int describeContents()
    {
        return 0;
    }

    public String getOriginal()
    {
        return original;
    }

    public void setOriginal(String original)
    {
        this.original = original;
    }

}
