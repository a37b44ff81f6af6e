/*
 * Response envelope whose nullable data carries one author's details.
 */
package com.lanterex.yspjsyl.network.response

import com.lanterex.yspjsyl.network.models.AuthorInfo

class AuthorDetailsResponse : BResponse() {
    var data: AuthorInfo? = null
}
