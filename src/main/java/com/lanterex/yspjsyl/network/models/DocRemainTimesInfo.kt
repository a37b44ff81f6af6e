/*
 * Holds a doctor's remaining consult count and whether they are collected, defaulting to 0 and
 * false.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 医生剩余问诊次数
 */


class DocRemainTimesInfo : Serializable {

    var remain_times = 0
    var collected = false

    override fun toString(): String {
        return "DocRemainTimesInfo(remain_times=$remain_times, collected=$collected)"
    }


}
