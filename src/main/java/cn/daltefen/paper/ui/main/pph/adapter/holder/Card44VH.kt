/*
 * Shows a vertical list of stream entries inside a card, built from the body's stream list, and
 * collapses to zero height when that list is empty. The title and icon share one click path that
 * tracks the body, opens its content and logs a click. The child adapter is created lazily with
 * the holder's node.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.pph.adapter.holder.component44.Card44ChildAdapter
import com.calnolor.paper.databinding.ItemCard44Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card44VH(layoutId: Int, parent: ViewGroup, private val node: NodeBody?) :
    VBWrapperVH<ItemCard44Binding, StreamBody>(layoutId, parent) {


    private val childAdapter by lazy {
        createChildAdapter()
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        binding ?: return

        val serializeList = body.serializeStreamBodyList()

        if (serializeList.isEmpty()) {
            itemView.layoutParams.let {
                // 直接把Item 隐藏掉
                it.height = 0
                itemView.layoutParams = it
            }
        } else {
            itemView.layoutParams.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = it
            }

            // setItems receives a fresh ArrayList<Any> copy, so the adapter does not hold the list
            // returned by serializeStreamBodyList.
            childAdapter.setItems(ArrayList<Any>(serializeList))
        }

    }

    override fun getBindingClass() = ItemCard44Binding::class.java

    private fun onItemClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        ChannelTracker.track(body?.contId)
        ContentJumper.jumpToContent(body)
        ChannelTracker.trackClick(body, "ztlm")
    }


    init {
        binding?.let {
            it.titleText.setOnClickListener { v -> onItemClick(v) }
            // The icon forwards to the title's listener through callOnClick, so both taps go
            // through the same fast-click check and tracking.
            it.iconImage.setOnClickListener { _ -> it.titleText.callOnClick() }

            it.recyclerView.run {
                // With no orientation given, LinearLayoutManager lays the child entries out
                // vertically.
                layoutManager = LinearLayoutManager(itemView.context)
                setNestedScrollingEnabled(false)
                adapter = childAdapter
            }
        }
    }

    /**
     * Passes the constructor's node to the adapter and is invoked only through the lazy
     * childAdapter, which first runs in init.
     */
    private fun createChildAdapter() =
        Card44ChildAdapter(node)
}
