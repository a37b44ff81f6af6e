/*
 * A reply that adds no fields to BResponse.
 */
package com.lanterex.yspjsyl.network.response

class UpdateUserInfoResponse : BResponse()
