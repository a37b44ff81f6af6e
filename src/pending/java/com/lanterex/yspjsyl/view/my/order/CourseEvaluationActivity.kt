// Shell until issue #17 brings in the real class.
package com.lanterex.yspjsyl.view.my.order

class CourseEvaluationActivity : androidx.appcompat.app.AppCompatActivity()
