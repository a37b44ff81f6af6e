/*
 * Serializable pairing of a department id with its name.
 */
package com.lanterex.yspjsyl.network.models.course

import java.io.Serializable

class DepartmentCourse(
    val department_id: Int,
    val name: String
) : Serializable
