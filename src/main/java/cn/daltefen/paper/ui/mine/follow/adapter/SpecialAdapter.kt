/*
 * Shows followed specials as NodeBody cards inflated from layout ua. A private list backs the
 * rows; replaceItems replaces it and redraws everything, and appendItems adds to its end.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardSpecialByFollowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class SpecialAdapter : AbsRAdapter<CardSpecialByFollowVH>() {

    private val items = Lists.newArrayList<NodeBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardSpecialByFollowVH, position: Int) {
        val data = items[position]
        // Each card is bound with false as the second argument.
        holder.bind(data,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSpecialByFollowVH {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.ua, parent, false)
        return CardSpecialByFollowVH(root)
    }

    fun replaceItems(list: ArrayList<NodeBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<NodeBody>) {
        // Taken before adding, so the range starts at the first appended row: 15 plus 5 notifies
        // (15, 5); an empty list notifies zero rows.
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }
}
