/*
 * Implements Parcelable for an object that has no fields, so writing it to a parcel and reading it
 * back moves no data.
 */
package com.lanterex.yspjsyl.network.models

import android.os.Parcel
import android.os.Parcelable

/**
 * 微信支付参数。No field is read yet, so nothing is written to the parcel.
 */
class WechatResponse() : Parcelable {

    /**
     * Reads nothing, matching writeToParcel; if fields are added, both sides must read and write
     * them in the same order.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds the object from a parcel through the companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<WechatResponse> {
        override fun createFromParcel(parcel: Parcel): WechatResponse {
            return WechatResponse(parcel)
        }

        override fun newArray(size: Int): Array<WechatResponse?> {
            return arrayOfNulls(size)
        }
    }
}
