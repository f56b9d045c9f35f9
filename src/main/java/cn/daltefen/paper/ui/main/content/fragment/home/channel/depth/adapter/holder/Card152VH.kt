/*
 * Holds a titled card whose body is a horizontal nested list. Each bind sets the title and hands
 * the whole StreamBody to Card152VHAdapter, which pulls out the child items.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard152Binding

class Card152VH(nodeBody: NodeBody?, layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard152Binding, StreamBody>(layoutId, parent) {

    /**
     * Although lazy, the adapter is created during init whenever binding is non-null, because init
     * assigns it to the list.
     */
    private val adapter by lazy { createAdapter(nodeBody) }

    init {
        binding?.run {
            list.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = adapter
        }
    }

    private fun createAdapter(node: NodeBody?): Card152VHAdapter {
        return Card152VHAdapter(node)
    }

    override fun getBindingClass(): Class<ItemCard152Binding> {
        return ItemCard152Binding::class.java
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        binding?.run {
            titleText.text = data?.name
            adapter.replaceStreams(data)
        }
    }

}
