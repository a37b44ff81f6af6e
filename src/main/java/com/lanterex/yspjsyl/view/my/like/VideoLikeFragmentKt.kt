/*
 * Declares the argument keys again, private to this file.
 */
package com.lanterex.yspjsyl.view.my.like

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
