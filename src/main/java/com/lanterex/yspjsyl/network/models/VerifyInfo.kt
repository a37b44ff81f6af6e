/*
 * Mutable, serializable holder for verification details, where every field starts as null until it
 * is set.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class VerifyInfo : Serializable {

    var real_name: String? = null
    var hospital: String? = null

    // 资质图片
    var license_image: ArrayList<String>? = null

    // 认证的职称
    var title_id: Int? = null

    // 认证的医院科室
    var department_id: Int? = null

    // 性别
    var gender: String? = null

    /**
     * Prints fields in a different order from their declarations, with gender first.
     */
    override fun toString(): String {
        return "VerifyInfo(gender=$gender, real_name=$real_name, department_id=$department_id, hospital=$hospital, license_image=$license_image, title_id=$title_id)"
    }
}
