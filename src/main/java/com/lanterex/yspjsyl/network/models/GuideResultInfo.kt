/*
 * Declares a Serializable type that has no properties of its own.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable

class GuideResultInfo : Serializable {

}
