/*
 * Carries a user's id, avatar and name; Serializable for Java object serialization.
 */
package com.lanterex.yspjsyl.network.models.course

import java.io.Serializable

class StudyUser(
    val id: Int,
    val avatar: String,
    val name: String,
) : Serializable
