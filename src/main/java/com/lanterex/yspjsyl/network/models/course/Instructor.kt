/*
 * Holds an instructor's profile, with every field defaulted so an empty instance can be built, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the nested Creator, published as the static CREATOR, rebuilds an instance by
 * reading them back in that same order.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable

data class Instructor constructor(
    val avatar: String = "",
    val department: String = "",
    val hospital: String = "",
    val hospital_id: Int = 0,
    val id: Int = 0,
    val name: String = "",
    val specialty: String = "",
    val description: String = "",
    val title: String = "",
    val updated_at: String = ""
) : Parcelable {

    /**
     * This write order is the parcel format, and createFromParcel must read in exactly the same
     * sequence, so any change here needs a matching change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(department)
        parcel.writeString(hospital)
        parcel.writeInt(hospital_id)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(specialty)
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Instructor> {
        override fun createFromParcel(parcel: Parcel): Instructor {
            // The !! calls hold for parcels written above, because every string property is
            // non-null.
            return Instructor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Instructor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instructor> = Creator()
    }
}
