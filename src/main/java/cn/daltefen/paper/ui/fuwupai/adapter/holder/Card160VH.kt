/*
 * Shows the body's serialized list as a five-column grid backed by a lazily created
 * Card160VHAdapter. The layout manager and adapter are attached once in init. Each bind only
 * replaces the adapter's items.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.fuwupai.adapter.Card160VHAdapter
import com.calnolor.paper.databinding.ItemCard160Binding

class Card160VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard160Binding, StreamBody>(layoutId, parent) {

    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter() = Card160VHAdapter()

    init {
        binding?.list?.let {
            // Five columns per row, using the context of the binding root.
            it.layoutManager = GridLayoutManager(binding!!.root.context, 5)
            it.adapter = adapter
        }
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        adapter.replaceItems(bean?.serializeStreamBodyList())
    }

    override fun getBindingClass(): Class<ItemCard160Binding> = ItemCard160Binding::class.java
}
