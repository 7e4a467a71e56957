/*
 * A Parcelable and Serializable type with no fields, so writeToParcel writes nothing and the
 * Parcel constructor reads nothing. Consult nests it through writeParcelable, where only the class
 * name travels and CREATOR rebuilds an empty instance.
 */
package com.evmeria.hah.objects.appointments_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DoctorNotes implements Serializable, Parcelable {

    protected DoctorNotes(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoctorNotes> CREATOR = new Creator<DoctorNotes>() {
        @Override
        public DoctorNotes createFromParcel(Parcel in) {
            return new DoctorNotes(in);
        }

        @Override
        public DoctorNotes[] newArray(int size) {
            return new DoctorNotes[size];
        }
    };
}
