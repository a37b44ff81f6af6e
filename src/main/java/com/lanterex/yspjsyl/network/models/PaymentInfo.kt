/*
 * Mutable, serializable holder of a payment name and a nullable checked flag, with a hand-written
 * toString.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class PaymentInfo constructor(var payment: String?, var isChecked: Boolean?) : Serializable {
    override fun toString(): String {
        return "PaymentInfo(payment=$payment, isChecked=$isChecked)"
    }
}
