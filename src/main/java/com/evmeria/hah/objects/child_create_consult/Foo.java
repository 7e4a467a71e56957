/*
 * Wraps a single JSON "type" string that Gson fills and that can cross process boundaries as a
 * Serializable or as a Parcelable.
 */
package com.evmeria.hah.objects.child_create_consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Foo implements Serializable, Parcelable
{

    private static final long serialVersionUID = -8156508438559032630L;

    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Mirrors writeToParcel, which writes only the type; adding a field means adding a write and a
     * read in the same position.
     */
    protected Foo(Parcel in) {
        this.type = (String) in.readValue(String.class.getClassLoader());
    }

    public Foo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Foo> CREATOR = new Parcelable.Creator<Foo>() {
        @Override
        public Foo createFromParcel(Parcel source) {
            return new Foo(source);
        }

        @Override
        public Foo[] newArray(int size) {
            return new Foo[size];
        }
    };
}
