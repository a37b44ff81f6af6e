/*
 * Holds one review's content together with the reviewer's profile fields, and has no defaults, so
 * every field is required.
 */
package com.lanterex.yspjsyl.network.models.course

data class Review(
    val avatar: String,
    val content: String,
    val department: String,
    val description: String,
    val doctor_id: Int,
    val hospital: String,
    val hospital_id: Int,
    val id: Int,
    val name: String,
    val specialty: String,
    val title: String,
    val updated_at: String
)
