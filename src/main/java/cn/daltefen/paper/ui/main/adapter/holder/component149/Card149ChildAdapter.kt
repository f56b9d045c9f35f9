/*
 * Shows live watch entries through Card149ChildVH and tells each holder whether it is the last
 * entry, which the holder uses for its bottom margin.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component149

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.LiveWatchBody
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card149ChildAdapter : RecyclerView.Adapter<Card149ChildVH>() {
    private val items: ArrayList<LiveWatchBody> by lazy { Lists.newArrayList() }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Card149ChildVH, position: Int) {
        // Whether a row is last is decided at bind time, so the full refresh in updateItems
        // re-evaluates it for every row.
        holder.bindWithLastFlag(items[position], items.lastIndex == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card149ChildVH {
        return Card149ChildVH(R.layout.item_card149_child, parent)
    }

    /**
     * There is no equality check here, so every call clears the list and refreshes all rows.
     */
    fun updateItems(newList: ArrayList<LiveWatchBody>?) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        // A null or empty list clears everything. Otherwise the new items are added. Either way the
        // whole list is refreshed.
        if (!newList.isNullOrEmpty()) {
            items.addAll(newList)
        }
        notifyDataSetChanged()
    }
}
