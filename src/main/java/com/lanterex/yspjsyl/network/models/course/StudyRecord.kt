/*
 * Holds a study progress record whose fields all default (over starts as "no") and flattens it
 * into an Android Parcel. CREATOR rebuilds it by reading the values back in the same order
 * writeToParcel wrote them.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable

data class StudyRecord(
    val duration: Int = 0,
    val time_to: Int = 0,
    val recordable_id: Int = 0,
    val over: String = "no",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeInt(time_to)
        parcel.writeInt(recordable_id)
        parcel.writeString(over)
    }

    companion object CREATOR : Parcelable.Creator<StudyRecord> {
        override fun createFromParcel(parcel: Parcel): StudyRecord {
            // Reads are positional, three ints then a string, matching writeToParcel; reordering
            // either side silently shifts values between fields, and !! throws if the string slot
            // is null.
            return StudyRecord(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StudyRecord?> {
            return arrayOfNulls(size)
        }
    }
}
