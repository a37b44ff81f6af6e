// Shell until issue #14 brings in the real class.
package com.lanterex.yspjsyl.utils

import android.content.Context
import android.net.Uri

object UriUtils {
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? = null
}
