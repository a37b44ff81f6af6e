/*
 * Parcelable pair of an Int id and a non-null title, written to and read from the Parcel in that
 * order.
 */
package com.lanterex.yspjsyl.network.models

import android.os.Parcel
import android.os.Parcelable

class BillHistoryBean(val id: Int, val title: String) : Parcelable {

    /**
     * The !! throws a NullPointerException if the parcel yields a null string, which keeps title
     * non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<BillHistoryBean> {
        override fun createFromParcel(parcel: Parcel): BillHistoryBean {
            return BillHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<BillHistoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
