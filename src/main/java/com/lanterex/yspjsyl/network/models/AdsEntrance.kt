/*
 * Holds five nullable strings and makes them Parcelable so the value can pass between Android
 * components; the Parcel constructor and writeToParcel must use the same field order.
 */
package com.lanterex.yspjsyl.network.models

import android.os.Parcel
import android.os.Parcelable

data class AdsEntrance(
    val click_redirect: String?,
    val content_to: String?,
    val content_type: String?,
    val is_show: String?,
    val target_to: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * would swap values; a null string written out reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(click_redirect)
        parcel.writeString(content_to)
        parcel.writeString(content_type)
        parcel.writeString(is_show)
        parcel.writeString(target_to)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AdsEntrance> {
        override fun createFromParcel(parcel: Parcel): AdsEntrance {
            return AdsEntrance(parcel)
        }

        override fun newArray(size: Int): Array<AdsEntrance?> {
            return arrayOfNulls(size)
        }
    }
}
