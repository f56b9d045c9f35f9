/*
 * Shows a card whose content is a horizontal, paged strip of child items built from the bound
 * body's serialized stream list. The init block sets up the strip once per holder: a horizontal
 * LinearLayoutManager, a PagerSnapHelper and the lazily built child adapter. Each bind then pushes
 * the new list into that same adapter, and collapses the whole row when the list is empty. Taps on
 * the text and taps on the image share one handler that reports, jumps and tracks.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.pph.adapter.holder.component122.Card122ChildAdapter
import cn.daltefen.paper.lib.tracker.ChannelTracker
import com.calnolor.paper.databinding.ItemCard122Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card122VH(
    layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?
) : VBWrapperVH<ItemCard122Binding, StreamBody>(layoutId, parent) {

    /**
     * Created on first access in the init block, so one adapter, tied to the nodeBody given at
     * construction, serves every later bind of this holder.
     */
    private val childAdapter by lazy {
        Card122ChildAdapter(nodeBody)
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            // Height is set on every bind because holders are recycled: a row collapsed to 0 for
            // an empty list must get WRAP_CONTENT back when it later binds a non-empty list.
            val itemLp = itemView.layoutParams
            val list = body.serializeStreamBodyList()
            if (list.isNotEmpty()) {
                itemLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                childAdapter.updateList(list)
            } else {
                itemLp.height = 0
            }
            itemView.layoutParams = itemLp
        }
    }

    init {
        binding?.apply {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Snapping makes a fling settle on one child at a time, so the horizontal strip moves
            // like pages.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.adapter = childAdapter
            songYaTextView.setOnClickListener {
                //点击屏蔽，执行跳转
                if (ClickUtil.isFastClick(it)) return@setOnClickListener
                ChannelTracker.report(getBody()?.contId)
                ContentJumper.jump(getBody())
                ChannelTracker.trackClick(getBody(), "ztlm")
            }
            // The image reuses the text's listener, so both pass through the same fast-click
            // guard, report, jump and tracking.
            imageView.setOnClickListener { songYaTextView.callOnClick() }
        }
    }

    override fun getBindingClass(): Class<ItemCard122Binding> {
        return ItemCard122Binding::class.java
    }
}
