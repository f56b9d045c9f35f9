/*
 * Shows followed labels as NodeBody cards from layout S9. A private list backs the rows;
 * replaceItems swaps it wholesale and appendItems extends it, and each call notifies the
 * RecyclerView.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardLabelByFollowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class LabelByFollowAdapter : AbsRAdapter<CardLabelByFollowVH>() {

    private val items = Lists.newArrayList<NodeBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardLabelByFollowVH, position: Int) {
        val data = items[position]
        // Each card is bound with false as its second argument.
        holder.bind(data,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardLabelByFollowVH {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.S9, parent, false)
        return CardLabelByFollowVH(root)
    }

    fun replaceItems(list: ArrayList<NodeBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<NodeBody>) {
        // Counted before adding, so inserting 5 after 12 existing rows notifies range (12, 5); an
        // empty list notifies zero rows.
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }
}
