/*
 * Lists StreamBody cards for a special page in CardSpecialVH holders, each given this adapter's
 * node. addItems appends with a range insert notification, and setItems replaces the whole list.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardSpecialVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class HomeSpecialAdapter(private val node: NodeBody?) : AbsRAdapter<CardSpecialVH>() {

    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    override fun getItemCount(): Int = items.size

    // HomeSpecialFragment's name for "no rows".
    val isItemListEmpty: Boolean
        get() = items.isEmpty()

    fun addItems(items: ArrayList<StreamBody>) {
        if (items.isEmpty()) {
            return
        }
        // Taking the old count as the start means 10 existing rows plus 5 new ones notify
        // positions 10 through 14.
        val start = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun setItems(items: ArrayList<StreamBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CardSpecialVH, position: Int) {
        val body = items[position]
        holder.bind(body)
    }

    /**
     * viewType is not used; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSpecialVH {
        return CardSpecialVH(R.layout.ta, parent, node)
    }
}
