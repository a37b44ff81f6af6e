package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 文章所属科室，目前没有读取任何字段
 */
class Department : Serializable
