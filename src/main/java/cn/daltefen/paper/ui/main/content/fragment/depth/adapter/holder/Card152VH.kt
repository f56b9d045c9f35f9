/*
 * Binds one depth-list card that shows a tab name above a horizontally scrolling row of child
 * articles. bind feeds the exposure layout, the title and the nested adapter from the same
 * DepthListBody. The NodeObject given at construction is passed down to every child holder.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard152Binding
import cn.daltefen.paper.lib.content.ContentConverter

class Card152VH(nodeObject: NodeObject?, private val binding: ItemCard152Binding) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter by lazy {
        Card152VHAdapter(nodeObject)
    }

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
        binding.recyclerView.adapter = adapter
    }

    fun bind(body: DepthListBody?) {
        binding.cardExposureLayout.setListContObject(ContentConverter.fromDepthList(body))
        binding.tvTabName.text = body?.name
        adapter.setData(body)
    }
}
