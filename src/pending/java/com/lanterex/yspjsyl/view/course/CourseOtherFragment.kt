// Shell until issue #12 brings in the real class.
package com.lanterex.yspjsyl.view.course

class CourseOtherFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun newInstance(param1: String, param2: String) = CourseOtherFragment()
    }
}
