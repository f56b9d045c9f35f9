/*
 * Supplies the child rows of card 173, at most three, from the list inside a section body. Every
 * child holder gets the same dataSource and audio callback. updateList replaces the whole list and
 * redraws it.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component173

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists

class Card173VHAdapter(
    private val dataSource: Int,
    private val onAudioClick: ((View, Int, StreamBody?) -> Unit)?,
) : AbsRAdapter<Card173ChildVH>() {

    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card173ChildVH {
        return Card173ChildVH(com.calnolor.paper.R.layout.item_card173_child, parent, dataSource, onAudioClick)
    }

    override fun onBindViewHolder(holder: Card173ChildVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    fun updateList(body: StreamBody?) {
        // A null body or a null child list returns early, so the rows already shown stay.
        val items = body?.serializeStreamBodyList() ?: return
        if (getItemCount() > 0)
            this.items.clear()
        // Keeps the first three children: five children show three, two children show both.
        this.items.addAll(items.take(3))
        // Redraws every row, since the list is replaced rather than diffed.
        notifyDataSetChanged()
    }
}
