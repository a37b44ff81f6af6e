/*
 * Declares private argument keys equal to those ArticleFragment reads.
 */
@file:JvmName("ArticleFragmentKt")

package com.lanterex.yspjsyl.view.newHome

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
