package com.lanterex.yspjsyl.view.my

/**
 * These message codes must stay distinct so each result can be told apart.
 */
private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2
