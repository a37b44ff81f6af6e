/*
 * Implements Parcelable for an object with no fields yet, so it can travel in a Bundle while
 * carrying no data.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程笔记。No field is read yet, so nothing is written to the parcel.
 */
class CourseNotesInfo() : Parcelable {

    /**
     * Reads nothing because writeToParcel writes nothing; any added field must be handled on both
     * sides in the same order.
     */
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<CourseNotesInfo> {
        override fun createFromParcel(parcel: Parcel): CourseNotesInfo {
            return CourseNotesInfo(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CourseNotesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
