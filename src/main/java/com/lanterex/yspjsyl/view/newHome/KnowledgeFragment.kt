package com.lanterex.yspjsyl.view.newHome

/**
 * Private to this file, so these keys are visible only within KnowledgeFragment.kt.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
