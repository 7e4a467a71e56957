/*
 * Crosses screens in two ways. Java serialization uses the fields and the fixed serialVersionUID.
 * Parcelable goes through writeToParcel and CREATOR, which rebuilds the object with the protected
 * Parcel constructor.
 */
package com.evmeria.hah.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One speciality (id and name) of the Speciality list; travels by Parcel or by Java
 * serialization.
 */
public class Datum implements Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    private final static long serialVersionUID = 5764416898023196007L;

    /**
     * Reads in the same order writeToParcel writes: id, then name.
     */
    protected Datum(Parcel in) {
        // readValue gives back null for a null id or name, since writeValue records the null.
        id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        name = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public Datum() {
    }

    public Datum(Integer id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls survive the trip; any change to this
        // order must be matched in the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

}
