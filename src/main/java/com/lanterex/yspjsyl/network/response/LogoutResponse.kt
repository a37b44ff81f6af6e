package com.lanterex.yspjsyl.network.response

//注销账号返回
class LogoutResponse : BResponse()
