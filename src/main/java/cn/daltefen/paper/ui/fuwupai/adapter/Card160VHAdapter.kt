/*
 * Backs a nested list of StreamBody items, each bound into a Card160ChildVH. replaceItems swaps
 * the whole list and redraws every row.
 */
package cn.daltefen.paper.ui.fuwupai.adapter

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card160ChildVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card160VHAdapter : AbsRAdapter<Card160ChildVH>() {

    /** 数据 */
    private val items = Lists.newArrayList<StreamBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Card160ChildVH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card160ChildVH {
        return Card160ChildVH(R.layout.b8, parent)
    }

    /**
     * 替换旧数据
     *
     * @param childList 新数据
     */
    fun replaceItems(childList: ArrayList<StreamBody>?) {
        // A null list leaves the current items and skips the notify. Any non-null list, including
        // an empty one, replaces the old items: three rows replaced by an empty list leave zero
        // rows.
        childList?.run {
            if (itemCount > 0) {
                items.clear()
            }
            items.addAll(childList)
            notifyDataSetChanged()
        }
    }
}
