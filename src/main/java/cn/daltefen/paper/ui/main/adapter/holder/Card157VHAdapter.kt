/*
 * Feeds the Card157 grid, first collapsed and then expanded. updateItems keeps the full entry list
 * in allItems and shows a shortened copy in displayItems that ends with a MoreMarker. Each child
 * holder gets refreshItems as its expand callback, which swaps in all entries and drops the
 * marker.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card157VHAdapter : AbsRAdapter<Card157ChildVH>() {

    private var streamBody: StreamBody? = null

    private val displayItems = Lists.newArrayList<Any>()

    private val allItems = Lists.newArrayList<Any>()

    private fun refreshItems() {
        if (itemCount > 0) displayItems.clear()
        displayItems.addAll(allItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return displayItems.count()
    }

    override fun onBindViewHolder(holder: Card157ChildVH, position: Int) {
        holder.bindItem(streamBody, displayItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card157ChildVH {
        return Card157ChildVH(R.layout.item_card157_child, parent, ::refreshItems)
    }

    fun updateItems(data: StreamBody?) {
        streamBody = data
        // A null card or a null list returns here, and the previously displayed items stay on
        // screen.
        val list = data?.serializeStreamBodyList() ?: return
        allItems.clear()
        allItems.addAll(list)

        displayItems.clear()
        // With seven entries, four are shown plus the marker, which makes five cells filling one
        // grid row; expanding then shows all seven. With two entries, both are shown plus the
        // marker.
        displayItems.addAll(if (list.size > 3) list.subList(0, 4) else list)
        displayItems.add(MoreMarker())

        notifyDataSetChanged()
    }

    class MoreMarker()
}
