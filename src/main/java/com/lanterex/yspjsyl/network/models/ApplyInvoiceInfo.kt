/*
 * Serializable set of invoice request fields, all nullable and unset except order_ids, which
 * starts as an empty list.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class ApplyInvoiceInfo : Serializable{
    /**
     * Starts as an empty list, so ids can be added without a null check unless it has been
     * reassigned to null.
     */
    var order_ids: ArrayList<Int>? = ArrayList<Int>()
    var amount: Int? = null
    var type: String? = null
    var method: String? = null
    var title: String? = null
    var tax_id: String? = null
    var co_address: String? = null
    var co_tel: String? = null
    var bank_name: String? = null
    var bank_card: String? = null
    var receiver: String? = null
    var receiver_tel: String? = null
    var receiver_email: String? = null
    var receiver_address: String? = null
    var general_special: String? = null

    /**
     * Builds a debug string from the current field values, printing unset ones as null.
     */
    override fun toString(): String {
        return "ApplyInvoiceInfo(order_ids=$order_ids, amount=$amount, type=$type, method=$method, title=$title, tax_id=$tax_id, co_address=$co_address, co_tel=$co_tel, bank_name=$bank_name, bank_card=$bank_card, receiver=$receiver, receiver_tel=$receiver_tel, receiver_email=$receiver_email, receiver_address=$receiver_address)"
    }


}
