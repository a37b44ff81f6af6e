package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 文章所属分类，目前没有读取任何字段
 */
class Category : Serializable
