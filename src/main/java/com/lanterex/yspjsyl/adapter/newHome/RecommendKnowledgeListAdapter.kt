/*
 * Binds no content and only picks, for each row, which of two cards is visible. The choice depends
 * on the pattern number index and on the item's position in data.
 */
package com.lanterex.yspjsyl.adapter.newHome

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R

/**
 * index 1 and 3 share one pattern and 2 uses another. Any other value sets no visibility, so the
 * layout defaults, or a recycled row's last state, remain.
 */
class RecommendKnowledgeListAdapter(val index: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recommend_knowledge_list,data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Pattern 1/3 shows positions 0 and 3 small, positions 1 and 2 big, and position 4 onward
        // small.
        when(index){
            1,3->{
                // indexOf returns the first match, so a repeated string takes its first copy's
                // position. For example, in ["a","b","a"] the third row gets 0 and shows small.
                if (data.indexOf(item) == 0 || data.indexOf(item) == 3){
                    holder.getView<View>(R.id.knowledgeVerSmall).visibility = View.VISIBLE
                    holder.getView<View>(R.id.knowledgeVerBig).visibility = View.GONE
                }else if (data.indexOf(item) == 1 || data.indexOf(item)==2){
                    holder.getView<View>(R.id.knowledgeVerSmall).visibility = View.GONE
                    holder.getView<View>(R.id.knowledgeVerBig).visibility = View.VISIBLE
                }else{
                    holder.getView<View>(R.id.knowledgeVerSmall).visibility = View.VISIBLE
                    holder.getView<View>(R.id.knowledgeVerBig).visibility = View.GONE
                }

            }
            2->{
                // Pattern 2 shows positions 0 and 1 small and every later position big. Duplicate
                // strings again take their first copy's position.
                if (data.indexOf(item) == 0 || data.indexOf(item) == 1){
                    holder.getView<View>(R.id.knowledgeVerSmall).visibility = View.VISIBLE
                    holder.getView<View>(R.id.knowledgeVerBig).visibility = View.GONE
                }else{
                    holder.getView<View>(R.id.knowledgeVerSmall).visibility = View.GONE
                    holder.getView<View>(R.id.knowledgeVerBig).visibility = View.VISIBLE
                }
            }

        }
    }

}
