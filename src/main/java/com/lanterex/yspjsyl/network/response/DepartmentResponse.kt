/*
 * Department response whose nullable data holds all departments as an AllDepartmentInfo.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.AllDepartmentInfo

class DepartmentResponse : BResponse() {
    var data: AllDepartmentInfo? = null
}
