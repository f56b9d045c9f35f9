/*
 * Shows a horizontally scrolling row of user entries in a stream card, much like the card 41
 * holder, but resets the row to its first entry after each bind. An empty user list collapses the
 * item to zero height. A non-empty one restores wrap-content height, may gain a trailing entry of
 * view type -1010, and goes to the child adapter. The title, icon and footer each open a different
 * destination and log tracking. When an edge pull completes, the holder opens the node page itself
 * instead of notifying the footer.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.skin.HorizontalRefreshLayout
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import cn.daltefen.paper.ui.main.pph.adapter.holder.component43.Card43ChildAdapter
import com.calnolor.paper.databinding.ItemCard43Binding
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card43VH(layoutId: Int, parent: ViewGroup, val node: NodeBody?) :
    VBWrapperVH<ItemCard43Binding, StreamBody>(layoutId, parent) {

    private val childAdapter by lazy {
        Card43ChildAdapter()
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        body ?: return

        // A local non-null copy lets the scroll reset below reach recyclerView without further
        // null checks.
        val binding = binding ?: return
        val serializeUserBodyList = body.serializeUserBodyList()
        if (serializeUserBodyList.isEmpty()) {
            itemView.layoutParams.let {
                // 直接把Item 隐藏掉
                it.height = 0
                itemView.layoutParams = it
            }
        } else {
            // Restores the height, because a recycled holder may have been collapsed to zero by an
            // earlier empty body.
            itemView.layoutParams.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = it
            }
            // 首项不是 -1010 类型时，在末尾补一个该类型的 Body
            if (serializeUserBodyList.first()
                    .fromViewType() != -1010
            ) {
                serializeUserBodyList.add(UserBody().apply {
                    bindViewType(-1010)
                })
            }
            childAdapter.updateData(serializeUserBodyList)
            // Moves back to the first entry so a recycled holder does not keep the previous card's
            // horizontal offset. This is skipped when RecyclerPosUtil reports zero items.
            if (RecyclerPosUtil.getItemCount(binding.recyclerView) != 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }

    }

    override fun getBindingClass() = ItemCard43Binding::class.java

    private fun onHeadClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        // node is nullable, so jumpToNode receives a null id when the holder was built without a
        // node.
        ContentJumper.jumpToNode(node?.nodeId)
        /** 湃客-推荐关注 */
        Analytics.trackEvent("359", "湃客-推荐关注")
        // body comes from the base holder and may be null here, in which case null is passed as
        // the log object.
        ChannelTracker.trackNewLog(body?.newLogObject)
    }

    private fun onShareClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        ContentJumper.jumpToFollowList()
        ChannelTracker.trackShareClick(body)
    }

    private fun onMoreClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        ContentJumper.jumpToNode("")
        ChannelTracker.trackMoreClick(body)
    }

    init {
        binding?.run {
            // With nested scrolling disabled, the horizontal list does not pass scroll deltas to a
            // nested-scrolling parent.
            recyclerView.setNestedScrollingEnabled(false)
            recyclerView.isFocusableInTouchMode = false
            recyclerView.adapter = childAdapter
            val manager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = manager

            refreshLayout.setHorizontalRefreshListener(object :
                HorizontalRefreshLayout.HorizontalRefreshListener {
                // The threshold and release callbacks are forwarded only when the last visible
                // holder is a CardHorizontalRefreshFooterVH; otherwise they are ignored.
                override fun onReachThreshold() {
                    (recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH)?.onReachThreshold()
                }

                override fun onRelease() {
                    (recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH)?.onRelease()
                }

                // Unlike the other two callbacks, completion is not forwarded to the footer
                // holder. It navigates to the node page and records a follow event instead.
                override fun onComplete() {
                    ContentJumper.jumpToNode(node?.nodeId)
                    ChannelTracker.trackFollow(body)
                }
            })

            // Each handler returns early when ClickUtil.isFastClick reports the view, before any
            // navigation or tracking runs.
            titleText.setOnClickListener { onHeadClick(it) }
            iconImage.setOnClickListener { onShareClick(it) }
            footerLayout.setOnClickListener { onMoreClick(it) }

        }

    }

}
