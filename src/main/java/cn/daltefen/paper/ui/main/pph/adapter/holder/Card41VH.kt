/*
 * Shows a horizontally scrolling row of user entries inside a stream card, built from a
 * StreamBody. bind collapses the whole item to zero height when the body yields no users.
 * Otherwise it restores wrap-content height, may append one extra entry of view type -1010, and
 * hands the list to a child adapter. The child list, its horizontal layout manager and the
 * edge-pull listener are wired once in init. Pull callbacks go to whichever holder sits at the
 * last visible position, but only when that holder is a CardHorizontalRefreshFooterVH.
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
import cn.daltefen.paper.ui.main.pph.adapter.holder.component41.Card41ChildAdapter
import com.calnolor.paper.databinding.ItemCard41Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card41VH(layoutId: Int, parent: ViewGroup, private val node: NodeBody?) :
    VBWrapperVH<ItemCard41Binding, StreamBody>(layoutId, parent) {

    /**
     * Created lazily but first read in init, so it exists as soon as a binding is present and the
     * same adapter is reused by every later bind.
     */
    private val childAdapter by lazy {
        Card41ChildAdapter()
    }

    fun bind(body: StreamBody?) {
        // Runs before the null checks, so the base class receives the body even when it is null.
        super.bindData(body)
        body ?: return
        binding ?: return

        // The returned list must be mutable, because the entry of view type -1010 may be added to
        // it below.
        val serializeUserBodyList = body.serializeUserBodyList()

        if (serializeUserBodyList.isEmpty()) {
            // Reassigning layoutParams makes the view request a new layout so the height change
            // takes effect; with a zero height the item stays in the parent list but takes no
            // space.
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

            // 首项不是 -1010 类型时，在末尾补一个该类型的 Body
            if (serializeUserBodyList.first().fromViewType() != -1010) {
                serializeUserBodyList.add(UserBody().apply {
                    bindViewType(-1010)
                })
            }
            childAdapter.updateList(serializeUserBodyList)
        }

    }

    override fun getBindingClass() = ItemCard41Binding::class.java

    private fun onHeadClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        ChannelTracker.trackHeadClick(body)
    }

    private fun onShareClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        ChannelTracker.trackShareClick(body)
    }

    private fun onMoreClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        ContentJumper.jumpToNode("")
        ChannelTracker.trackMoreClick(body)
    }

    init {
        // With no binding, neither the adapter nor any listener is attached, and bind later
        // returns early as well.
        binding?.run {
            recyclerView.isFocusableInTouchMode = false
            recyclerView.adapter = childAdapter
            val manager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = manager

            refreshLayout.setHorizontalRefreshListener(object :
                HorizontalRefreshLayout.HorizontalRefreshListener {
                // findViewHolderForAdapterPosition returns null when that position has no laid-out
                // holder, and the safe cast skips other holder types, so in both cases the
                // callback does nothing.
                override fun onReachThreshold() {
                    (recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH)?.onReachThreshold()
                }

                override fun onRelease() {
                    (recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH)?.onRelease()
                }

                override fun onComplete() {
                    (recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH)?.onComplete()
                }
            })
            titleText.setOnClickListener { onHeadClick(it) }
            listHeader.setOnClickListener { onShareClick(it) }
            contentLayout.setOnClickListener { onMoreClick(it) }

        }
    }

}
