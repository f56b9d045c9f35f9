/*
 * Holds the child StreamBody list of one Card180 card and creates a Card180ChildVH from
 * item_card_child_180 for each row.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card180VHAdapter : AbsRAdapter<Card180ChildVH>() {

    private val items = Lists.newArrayList<StreamBody>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Card180ChildVH, position: Int) {
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card180ChildVH {
        return Card180ChildVH(R.layout.item_card_child_180, parent)
    }

    fun replaceItems(item: StreamBody?) {
        // A null body or list returns early, so the earlier items stay.
        val items = item?.serializeStreamBodyList() ?: return
        // Clearing first makes each call a full replacement rather than an append;
        // notifyDataSetChanged then rebinds every row.
        if (itemCount > 0) {
            this.items.clear()
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
