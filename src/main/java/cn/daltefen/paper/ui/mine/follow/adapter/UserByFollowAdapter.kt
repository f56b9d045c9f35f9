/*
 * Shows followed users as one card type inflated from layout Ca. A private UserBody list backs the
 * rows; replaceItems swaps it and redraws everything, and appendItems adds to its end.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardUserByFollowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class UserByFollowAdapter : AbsRAdapter<CardUserByFollowVH>() {

    private val items = Lists.newArrayList<UserBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardUserByFollowVH, position: Int) {
        val data = items[position]
        // Unlike the other follow adapters, bind takes only the data item.
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardUserByFollowVH {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.Ca, parent, false)
        return CardUserByFollowVH(root)
    }

    fun replaceItems(list: ArrayList<UserBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<UserBody>) {
        // Counted before adding: 25 rows plus 10 appended notifies range (25, 10); an empty list
        // notifies zero rows.
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }
}
