/*
 * Identifies a media item by id and title, along with the id of its course, and round-trips
 * through an Android Parcel.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable

data class mediaInfo(
    val id: Int,
    val title: String,
    val course_id: Int,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(course_id)
    }

    companion object CREATOR : Parcelable.Creator<mediaInfo> {
        override fun createFromParcel(parcel: Parcel): mediaInfo {
            // Values are read back int, string, int to mirror the write order in writeToParcel; !!
            // throws if the string slot holds null.
            return mediaInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<mediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
