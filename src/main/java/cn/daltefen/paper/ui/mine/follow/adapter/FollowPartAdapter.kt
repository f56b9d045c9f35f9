/*
 * Lists NodeBody entries with one card type, inflated from layout z9. Its item list is reset with
 * replaceItems or grown with appendItems, and each change notifies the RecyclerView.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardFollowPartVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class FollowPartAdapter : AbsRAdapter<CardFollowPartVH>() {

    private val items = Lists.newArrayList<NodeBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardFollowPartVH, position: Int) {
        val data = items[position]
        // Every card is bound with false as the second argument.
        holder.bind(data,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardFollowPartVH {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.z9, parent, false)
        return CardFollowPartVH(root)
    }

    fun replaceItems(list: ArrayList<NodeBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<NodeBody>) {
        // The old count is taken first so the notified range begins at the first new row; an empty
        // list notifies a range of zero.
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }
}
