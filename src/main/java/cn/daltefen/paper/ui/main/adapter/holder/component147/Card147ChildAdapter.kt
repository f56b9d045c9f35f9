/*
 * Feeds a list of stream items to Card138VH holders and, when the list is replaced, stamps every
 * item with the longest name in that list.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component147

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.holder.Card138VH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card147ChildAdapter : RecyclerView.Adapter<Card138VH>() {
    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Card138VH {
        return Card138VH(R.layout.item_card138, parent)
    }

    override fun onBindViewHolder(holder: Card138VH, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: ArrayList<StreamBody>) {
        // Content equality returns early, so an equal list neither refreshes nor restamps maxName.
        if (items == list) return
        if (items.isNotEmpty()) {
            items.clear()
        }
        // Each item gets the longest name in the list
        val longName = list.maxByOrNull { it.name?.length ?: 0 }?.name
        list.forEach {
            it.maxName = longName
        }
        items.addAll(list)
        notifyDataSetChanged()
    }
}
