/*
 * Parcelable item holding an id, a title and a selected flag, passed between Android components.
 * writeToParcel and createFromParcel must keep the same order: id, title, select.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable

data class CourseTableListTwoInfo(
    var id: Int = 0,
    var title: String = "",
    var select:Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        writeInt((if (select) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseTableListTwoInfo> = object : Parcelable.Creator<CourseTableListTwoInfo> {
            override fun createFromParcel(source: Parcel): CourseTableListTwoInfo = CourseTableListTwoInfo(
                    source.readInt(),
                    source.readString()!!,
                    0 != source.readInt()
            )
            override fun newArray(size: Int): Array<CourseTableListTwoInfo?> = arrayOfNulls(size)
        }
    }
}
