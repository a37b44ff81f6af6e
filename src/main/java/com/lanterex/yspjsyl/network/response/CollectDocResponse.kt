package com.lanterex.yspjsyl.network.response

/**
 * 收藏文档
 */
class CollectDocResponse : BResponse()
