// Shell until issue #10 brings in the real class.
package com.lanterex.yspjsyl.view.home.search.fragment

class ArticleResultFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun newInstance(title: String, terms: String, index: Int) = ArticleResultFragment()
    }
}
