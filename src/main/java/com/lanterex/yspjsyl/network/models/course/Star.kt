/*
 * Pairs a star value with its count, and is Java-Serializable.
 */
package com.lanterex.yspjsyl.network.models.course

import java.io.Serializable

class Star(
    val count: Int,
    val star: Int
) : Serializable
