/*
 * Argument keys AllOrderFragment uses to write and read its two parameters.
 */
@file:JvmName("AllOrderFragmentKt")

package com.lanterex.yspjsyl.view.my.order

internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
