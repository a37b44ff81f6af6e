/*
 * Carries two payment payloads, a WeChat object and an Alipay string, and moves them across
 * Android parcels with a hand-written Parcelable whose read order mirrors its write order.
 */
package com.lanterex.yspjsyl.network.models

import android.os.Parcel
import android.os.Parcelable

data class PayResponse(
    val wechat: WechatResponse = WechatResponse(),
    val alipay: String = ""
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! on readString throws if
     * the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        WechatResponse.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object is written inline, without its class name
        wechat.writeToParcel(parcel, flags)
        parcel.writeString(alipay)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayResponse> {
            override fun createFromParcel(parcel: Parcel): PayResponse {
                return PayResponse(parcel)
            }

            override fun newArray(size: Int): Array<PayResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
