/*
 * Gives a consultation's doctor_notes object a type with no fields, so only whether it is present
 * or null is kept. writeToParcel writes nothing, and the parcel constructor reads nothing.
 */
package com.evmeria.hah.objects.external_appointment;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DoctorNotes implements Serializable, Parcelable
{
    /**
     * Each call to createFromParcel returns a fresh empty instance and consumes no bytes from the
     * parcel.
     */
    public final static Parcelable.Creator<DoctorNotes> CREATOR = new Parcelable.Creator<DoctorNotes>() {
        @SuppressWarnings({
                "unchecked"
        })
        public DoctorNotes createFromParcel(Parcel in) {
            return new DoctorNotes(in);
        }
        public DoctorNotes[] newArray(int size) {
            return (new DoctorNotes[size]);
        }
    };
    private final static long serialVersionUID = -1887503607207945761L;

    protected DoctorNotes(Parcel in) {
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    public int describeContents() {
        return 0;
    }

}
