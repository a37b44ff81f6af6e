package com.lanterex.yspjsyl.view.course

/**
 * File-private, so no clash with identical keys in other files.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
