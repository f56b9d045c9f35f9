/*
 * Shows followed UserBody entries as one card type inflated from layout ma. The private list is
 * reset by replaceItems or extended by appendItems, and each call notifies the RecyclerView.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardPPHByFollowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class PPHByFollowAdapter : AbsRAdapter<CardPPHByFollowVH>() {

    private val items = Lists.newArrayList<UserBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardPPHByFollowVH, position: Int) {
        val data = items[position]
        // Every card is bound with false as the second argument.
        holder.bind(data,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPPHByFollowVH {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.ma, parent, false)
        return CardPPHByFollowVH(root)
    }

    fun replaceItems(list: ArrayList<UserBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<UserBody>) {
        // The old count is captured first: 30 rows plus 10 appended notifies range (30, 10); an
        // empty list notifies zero rows.
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }
}
