/*
 * Holds the top-level "type" string and a nested Properties object parsed by Gson, and moves both
 * through Java serialization or an Android Parcel. The parcel path writes type then properties,
 * and the protected constructor reads them back in that same order. Because Properties is itself
 * Parcelable, writeValue nests its writeToParcel and readValue finds its CREATOR with the given
 * class loader.
 */
package com.evmeria.hah.objects.child_create_consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ChildCreateConsult implements Serializable, Parcelable
{

    private static final long serialVersionUID = 67534768133071471L;

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("properties")
    @Expose
    private Properties properties;

    public Properties getProperties() {
        return properties;
    }

    public String getType() {
        return type;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The read order must match writeToParcel exactly; swapping these two lines would cast a
     * String into Properties and throw ClassCastException.
     */
    protected ChildCreateConsult(Parcel in) {
        this.type = (String) in.readValue(String.class.getClassLoader());
        this.properties = (Properties) in.readValue(Properties.class.getClassLoader());
    }

    public ChildCreateConsult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        // A null properties is allowed: writeValue records a null tag and the constructor restores
        // null.
        dest.writeValue(this.properties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChildCreateConsult> CREATOR = new Parcelable.Creator<ChildCreateConsult>() {
        @Override
        public ChildCreateConsult createFromParcel(Parcel source) {
            return new ChildCreateConsult(source);
        }

        @Override
        public ChildCreateConsult[] newArray(int size) {
            return new ChildCreateConsult[size];
        }
    };
}
