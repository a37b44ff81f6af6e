package com.lanterex.yspjsyl.network.event

/**
 * 重新搜索
 */
@Suppress("unused")
class SearchAgainEvent
