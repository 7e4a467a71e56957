/*
 * Holds a single nullable string that Gson fills from the JSON key "original", and lets that value
 * travel between Android components as a Parcelable or through Java serialization. CREATOR
 * rebuilds an instance through the protected parcel constructor, which reads back the one value
 * that writeToParcel wrote.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Avatar implements Serializable, Parcelable
{

    @SerializedName("original")
    @Expose
    private String original;

    /**
     * Android looks up this public static field to rebuild Avatar objects; newArray only
     * allocates, so every slot of the returned array is null.
     */
    public final static Parcelable.Creator<Avatar> CREATOR = new Parcelable.Creator<Avatar>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        public Avatar[] newArray(int size) {
            return (new Avatar[size]);
        }

    };
    private final static long serialVersionUID = 5126326473724160862L;

    protected Avatar(Parcel in) {
        // readValue gives back null when writeValue was given null, so an unset original survives
        // the parcel round trip as null.
        this.original = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Avatar() {
    }

    public Avatar(String original) {
        super();
        this.original = original;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(original);
    }

    public int describeContents() {
        return 0;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

}
