// Shell until issue #8 brings in the real class.
package com.lanterex.yspjsyl.view.newHome

class ArticleFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun newInstance(param1: String, param2: String) = ArticleFragment()
    }
}
