/*
 * Builds one child column of a Card146 card by stacking newly created Card146ChildL3VH rows into
 * contentLayout, filling rows past the end of the list with hidden placeholders and putting a
 * divider between rows. The adapter supplies rowCount and whether this child is the last, and only
 * the last child gets the configured bottom spacing.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component146

import android.view.View
import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard146ChildBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.util.ViewUtils

class Card146ChildVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCard146ChildBinding, ArrayList<StreamBody>>(layoutId, parent) {
    override fun getBindingClass(): Class<ItemCard146ChildBinding> {
        return ItemCard146ChildBinding::class.java
    }

    fun bindChildren(items: ArrayList<StreamBody>?, rowCount: Int, isLast: Boolean) {
        super.setBody(items)
        if (items == null) return
        val binding = binding ?: return
        // Old rows are removed first, because each bind adds a complete new set.
        if (binding.contentLayout.childCount > 0) {
            binding.contentLayout.removeAllViews()
        }
        ViewUtils.setBottomMargin(
            itemView,
            if (isLast) AppConfig.getConfig().childBottomSpacing else 0
        )
        val itemCount = items.size
        // Missing rows are filled with invisible placeholders so all children have the same height
        for (index in 0..<rowCount) {
            val l3VH = Card146ChildL3VH(R.layout.item_card146_child_l3, itemView as ViewGroup)
            // With rowCount 3 and two items, indices 0 and 1 are bound and index 2 is hidden,
            // which gives three rows and two dividers.
            if (itemCount >= index + 1) {
                l3VH.bindItem(items[index])
            } else {
                l3VH.hide()
            }
            binding.contentLayout.addView(l3VH.itemView)
            // No divider follows the final row.
            if (index + 1 < rowCount) {
                binding.contentLayout.addView(View(itemView.context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            AppConfig.getConfig().childDividerHeight
                        )
                })
            }
        }
    }
}
