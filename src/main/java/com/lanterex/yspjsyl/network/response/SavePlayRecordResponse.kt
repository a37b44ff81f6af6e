package com.lanterex.yspjsyl.network.response

// 通用的 api 返回
class SavePlayRecordResponse : BResponse()
