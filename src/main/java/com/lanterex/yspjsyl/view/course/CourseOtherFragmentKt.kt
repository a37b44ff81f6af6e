/*
 * Holds file-private copies of the fragment's two argument keys.
 */
@file:JvmName("CourseOtherFragmentKt")

package com.lanterex.yspjsyl.view.course

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
