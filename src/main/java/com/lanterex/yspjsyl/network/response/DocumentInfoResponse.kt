/*
 * Document response whose nullable data holds one DocumentInfo.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.DocumentInfo

class DocumentInfoResponse : BResponse() {
    var data: DocumentInfo? = null
}
