/*
 * Holds the full path of an uploaded image, which is null until set.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

/**
 * 上传图片的返回
 */
class UploadImageInfo : Serializable {
    var full_path: String? = null
}
