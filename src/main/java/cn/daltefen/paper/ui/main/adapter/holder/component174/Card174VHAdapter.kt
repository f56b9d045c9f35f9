/*
 * Supplies the course rows of card 174 with no cap on count, replacing the whole list on each
 * update.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component174

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists

class Card174VHAdapter() : AbsRAdapter<Card174ChildVH>() {

    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card174ChildVH {
        return Card174ChildVH(com.calnolor.paper.R.layout.item_card174_child, parent)
    }

    override fun onBindViewHolder(holder: Card174ChildVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * Null keeps the current rows; an empty list clears them, and any other list replaces them in
     * order, followed by a full redraw.
     */
    fun updateList(childList: ArrayList<StreamBody>?) {
        childList?.let {
            if (getItemCount() > 0)
                items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }
}
