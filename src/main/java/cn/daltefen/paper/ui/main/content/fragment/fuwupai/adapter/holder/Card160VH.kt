/*
 * Lays a content item's children out as a five-column grid through a nested adapter. The layout
 * manager and adapter are fixed once in init. bind only swaps the adapter's items, and a null item
 * leaves the previous children showing.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard160Binding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.Card160VHAdapter

class Card160VH(private val binding: ItemCard160Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private val adapter by lazy { Card160VHAdapter() }

    init {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(binding.root.context, 5)
            this.adapter = this@Card160VH.adapter
        }
    }


    fun bind(item: ListContObject?) {
        item?.let {
            adapter.setItems(it.childList)
        }
    }
}
