// Shell until issue #18 brings in the real class.
package com.lanterex.yspjsyl.view.newHome.recommendCourse

class RecommendCourseDetailsActivity : androidx.appcompat.app.AppCompatActivity()
