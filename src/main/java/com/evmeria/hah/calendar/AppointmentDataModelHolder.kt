/*
 * Carries a gender and a list of language names between screens, either as a Serializable or as a
 * Parcelable. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.evmeria.hah.calendar

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AppointmentDataModelHolder(val gender:String,
                                      val languages:List<String>): Serializable, Parcelable {
    /**
     * The `!!` makes a parcel with a missing string or list throw here rather than produce nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeStringList(languages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentDataModelHolder> {
        override fun createFromParcel(parcel: Parcel): AppointmentDataModelHolder {
            return AppointmentDataModelHolder(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentDataModelHolder?> {
            return arrayOfNulls(size)
        }
    }
}
