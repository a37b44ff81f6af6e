/*
 * Carries the two lists for a search screen, past keywords and suggested keywords, as one
 * serializable payload. Both nested classes are plain holders with public vars.
 */
package com.lanterex.yspjsyl.network.models

import java.io.Serializable
import java.util.ArrayList

class SearchInfo : Serializable{
    /**
     * Starts as an empty list instead of null, but the type stays nullable, so a deserializer or
     * caller can still set null and readers must check for it.
     */
    var history: ArrayList<HistoryInfo>? = ArrayList()
    var suggest: ArrayList<SuggestInfo>? = ArrayList()

    override fun toString(): String {
        return "SearchInfo(history=$history, suggest=$suggest)"
    }

    class HistoryInfo : Serializable {
        var keyword: String? = null
        var updated: String? = null

        override fun toString(): String {
            return "HistoryInfo(keyword=$keyword, updated=$updated)"
        }
    }

    class SuggestInfo : Serializable {
        var id: Int? = 0
        var keyword: String? = null
        /**
         * Nullable but defaulted to 0, like id.
         */
        var arrangement: Int? = 0
        var created_at: String? = null
        var updated_at: String? = null

        override fun toString(): String {
            return "SuggestInfo(id=$id, keyword=$keyword, arrangement=$arrangement, created_at=$created_at, updated_at=$updated_at)"
        }
    }

}
