/*
 * Carries a count and a list of Datum items read from JSON by Gson, and can move between Android
 * components either as Serializable or as Parcelable. writeToParcel writes count first and then
 * the list, and the Parcel constructor reads them back in that same order, so the two must be
 * changed together.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Speciality implements Serializable, Parcelable {

    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Null for objects built with the no-argument constructor and when the JSON has no data key;
     * only the Parcel constructor always leaves a non-null list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    private final static long serialVersionUID = -161045220291591005L;

    protected Speciality(Parcel in) {
        // readValue pairs with writeValue, which records a marker for null, so a null count
        // survives the round trip as null.
        count = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        data = new ArrayList<>();
        in.readList(data, Datum.class.getClassLoader());
    }

    public Speciality() {
    }

    public Speciality(Integer count, List<Datum> data) {
        super();
        this.count = count;
        this.data = data;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        // For a null list writeList records a length of -1, and readList then adds nothing, so a
        // null data comes back as an empty list.
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Speciality> CREATOR = new Creator<Speciality>() {
        @Override
        public Speciality createFromParcel(Parcel in) {
            return new Speciality(in);
        }

        @Override
        public Speciality[] newArray(int size) {
            return new Speciality[size];
        }
    };

}
