/*
 * Shows a node card: a tappable title that opens the node, and a nested list of child items whose
 * layout depends on cardShowType. One adapter, one decoration and one padding pair are created
 * lazily and reused. bind switches the same RecyclerView between a two-column grid and a
 * single-column list, and passes the adapter the matching span count.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.click.ClickFilter
import cn.bratetia.android.widget.recyclerview.decoration.GridDecoration
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard161Binding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.Card161VHAdapter
import cn.daltefen.paper.lib.analytics.Analytics

class Card161VH(private val binding: ItemCard161Binding) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter by lazy { Card161VHAdapter(binding.root.context) }
    private val leftPadding by lazy { DensityUtils.dpToPx(5f, binding.root.context) }
    private val rightPadding by lazy { DensityUtils.dpToPx(6f, binding.root.context) }
    /**
     * Kept as one instance so bind can remove it by identity before adding it again.
     */
    private val decoration by lazy {
        GridDecoration(
            itemView.context,
            2,
            0,
            DensityUtils.dpToPx(8f, binding.root.context)
        )
    }

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = this@Card161VH.adapter
        }
        binding.llTitle.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        (view.tag as? NodeObject)?.let {
            Analytics.openNode(it)
        }
    }

    fun bind(item: ListContObject?) {
        item?.let {
            // The title's tag holds the NodeObject, not the list item, matching the cast in
            // onItemClick; a null nodeInfo makes the tap do nothing.
            binding.llTitle.tag = it.nodeInfo
            binding.tvTitle.text = it.nodeInfo?.name
            // Show type 1 lays the children out in a two-column grid
            val spanCount = if (it.cardShowType == 1) {
                binding.recyclerView.apply {
                    layoutManager = GridLayoutManager(binding.root.context, 2)
                    setPadding(leftPadding, 0, rightPadding, 0)
                    // Removing before adding keeps the decoration from stacking when the same
                    // holder is bound to grid cards repeatedly. Removing a decoration that is not
                    // attached has no effect.
                    removeItemDecoration(decoration)
                    addItemDecoration(decoration)
                }
                2
            } else {
                binding.recyclerView.apply {
                    // List mode clears the grid padding and decoration and uses a fresh linear manager.
                    setPadding(0, 0, 0, 0)
                    removeItemDecoration(decoration)
                    layoutManager = LinearLayoutManager(binding.root.context)
                }
                1
            }
            adapter.setItems(it.childList, spanCount)
        }
    }
}
