/*
 * Feeds the grid inside Card157VH. setData keeps the body for the marker's text, stores every
 * entry in allItems and shows a shortened list in items ending with an ExpandMarker; the expand
 * callback handed to each child holder swaps items for the full list. items mixes types, so
 * Card157ChildVH tells them apart by type.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.health

import android.view.ViewGroup

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter

import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card157VHAdapter: AbsRAdapter<Card157ChildVH>() {

    private var streamBody: StreamBody? = null
    private val items = Lists.newArrayList<Any>()
    private val allItems = Lists.newArrayList<StreamBody>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Card157ChildVH, position: Int) {
        holder.bindData(streamBody, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card157ChildVH {
        return Card157ChildVH(R.layout.item_card157_child, parent) {
            // Expanding copies only allItems, so the marker disappears until the next setData.
            if (itemCount > 0) {
                items.clear()
            }
            items.addAll(allItems)
            notifyDataSetChanged()
        }
    }

    fun setData(body: StreamBody?) {
        streamBody = body
        // A null body or list returns before either list changes, so the earlier rows stay shown.
        val datas = body?.serializeStreamBodyList() ?: return
        allItems.clear()
        allItems.addAll(datas)
        // Show at most the first four entries, followed by the expand entry
        val subList =
            if (datas.size > 3) datas.subList(0, 4) else datas
        items.clear()
        items.addAll(subList)
        items.add(ExpandMarker())
        notifyDataSetChanged()
    }

    // Marker item that shows the full list when clicked
    class ExpandMarker
}
