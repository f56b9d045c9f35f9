package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component106.Card106ChildAdapter
import com.calnolor.paper.databinding.ItemCard106Binding

/**
 * Card 106: a group of child cards (107, 108, ...) under one header, listed by Card106ChildAdapter. The list is
 * rebuilt only when the body's child cards change; while the card is off the window it keeps its list.
 */
class Card106VH(
    layoutId: Int,
    parent: ViewGroup,
    nodeBody: NodeBody?,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner?
) : VBWrapperVH<ItemCard106Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    private val childAdapter = Card106ChildAdapter(nodeBody)
    private var attached = false

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = childAdapter
    }

    override fun getBindingClass(): Class<ItemCard106Binding> = ItemCard106Binding::class.java

    fun bind(body: StreamBody?) {
        super.bindData(body)
        val cards = body?.serializeStreamBodyList() ?: ArrayList()
        binding.tabLayout.visibility = View.GONE
        if (childAdapter.hasChanged(cards)) childAdapter.updateCards(cards)
    }

    /** Whether the card is on the window (between onAttached and onDetached). */
    fun isAttached() = attached

    fun onAttached() {
        attached = true
    }

    fun onDetached() {
        attached = false
    }
}
