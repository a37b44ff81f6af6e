// Shell until issue #19 brings in the real class.
package com.lanterex.yspjsyl.view.home.search.fragment

class TopicResultFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun newInstance(title: String, terms: String, index: Int) = TopicResultFragment()
    }
}
