// Shell until issue #12 brings in the real class.
package com.lanterex.yspjsyl.view.course

class CourseDetailActivity : androidx.appcompat.app.AppCompatActivity()
