/*
 * Feeds a horizontal list from a copied list of stream bodies, choosing each row's holder by the
 * view type returned by the item's fetchCard. submitList records the parent body and replaces the
 * items only when they differ. onCreateViewHolder hands that parent body, the node and the
 * lifecycle owner to each new Card111ChildVH, and the -1010 type gets a refresh footer instead.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component111

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH

import com.google.common.collect.Lists
import com.calnolor.paper.R

/**
 * Card111 的横向adapter
 */
class Card111ChildAdapter(
    private val nodeBody: NodeBody?,
    private val lifecycleOwner: LifecycleOwner?,
    private val dataSource: Int
) : AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when a holder is created, so holders made before a later submitList keep the
     * earlier parent body.
     */
    private var parentBody: StreamBody? = null
    private val allItems = Lists.newArrayList<StreamBody>()
    /**
     * Copies the caller's items into allItems and then redraws every row.
     */
    private fun replaceItems(items: ArrayList<StreamBody>) {
        if (allItems.isNotEmpty()) {
            allItems.clear()
        }
        allItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return allItems[position].fetchCard()
    }

    fun submitList(
        items: ArrayList<StreamBody>,
        parentBody: StreamBody?
    ): Boolean {
        this.parentBody = parentBody
        // List equality compares elements in order, so the same items in the same order return
        // false and skip the redraw, though parentBody is still updated.
        val isChanged = allItems != items
        if (isChanged) {
            replaceItems(items)
        }
        return isChanged
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = allItems[position]
        // Footer holders receive no data.
        if (holder is Card111ChildVH) {
            holder.bindStreamBody(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1010) {
            CardHorizontalRefreshFooterVH(R.layout.item_card_horizontal_refresh_footer, parent)
        } else {
            Card111ChildVH(R.layout.item_card111_child, parent, parentBody, nodeBody, lifecycleOwner)
        }
    }
}
