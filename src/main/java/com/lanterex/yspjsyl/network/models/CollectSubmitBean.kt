package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 收藏的返回，目前只用到外层的message
 */
class CollectSubmitBean : Serializable
