/*
 * Carries a list of course notes and two string markers, and implements Parcelable so the list can
 * cross an Android Parcel. writeToParcel and the Parcel constructor must keep one order: count,
 * then each note, then pull_down, then pull_up.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable

data class CourseNotesListResponse(
        val items: ArrayList<CourseNotesInfo>,
        val pull_down: String,

        val pull_up: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            arrayListOf<CourseNotesInfo>().apply {
                // Reads the count written first, then decodes that many notes in turn; a count of
                // zero gives an empty list.
                repeat(parcel.readInt()) {
                    add(CourseNotesInfo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
    }

    companion object CREATOR : Parcelable.Creator<CourseNotesListResponse> {
        override fun createFromParcel(parcel: Parcel): CourseNotesListResponse {
            return CourseNotesListResponse(parcel)
        }

        override fun newArray(size: Int): Array<CourseNotesListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
