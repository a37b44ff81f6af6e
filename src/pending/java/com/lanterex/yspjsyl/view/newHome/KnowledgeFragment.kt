// Shell until issue #7 brings in the real class.
package com.lanterex.yspjsyl.view.newHome

class KnowledgeFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun newInstance(param1: String, param2: String) = KnowledgeFragment()
    }
}
