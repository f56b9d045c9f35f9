/*
 * Shows a leave-word card made of a vertical list of child entries, fed through its own adapter,
 * plus a leave-word button. bind replaces the nested list with the item's children each time; a
 * null item leaves the old list showing.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard159Binding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.Card159VHAdapter
import cn.daltefen.paper.lib.analytics.Analytics

class Card159VH(private val binding: ItemCard159Binding) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter by lazy { Card159VHAdapter() }

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = this@Card159VH.adapter
        }
        binding.leaveWord.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        // The handler ignores the tag set in bind and always opens the leave-word screen with
        // null, so every card opens the same target.
        Analytics.openLeaveWord(null)
    }

    fun bind(item: ListContObject?) {
        item?.let {
            binding.leaveWord.tag = it
            adapter.setItems(it.childList)
        }
    }
}
