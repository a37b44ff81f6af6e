/*
 * Declares a serializable class that holds no fields or behaviour.
 */
package com.lanterex.yspjsyl.network.models.course

import java.io.Serializable

class CourseRecommendDetailData : Serializable {
}
