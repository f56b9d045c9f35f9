/*
 * Shows a StreamBody's users in a horizontal list wrapped in a HorizontalRefreshLayout. The card
 * collapses to height 0 when there are no users. The refresh listener passes threshold and release
 * events on to the footer holder, but only when that footer is the last visible item. A completed
 * pull opens either the body's content or the node. The title and the "more" button open the node,
 * and each bind scrolls the list back to its start.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.skin.HorizontalRefreshLayout
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.pph.adapter.holder.component43.Card43ChildAdapter
import com.calnolor.paper.databinding.ItemCard194Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card194VH(
    layoutId: Int,
    parent: ViewGroup,
    val mNodeBody: NodeBody?,
) : VBWrapperVH<ItemCard194Binding, StreamBody>(layoutId, parent) {

    private val childAdapter by lazy {
        createChildAdapter()
    }

    init {
        binding?.run {
            rvUser.setNestedScrollingEnabled(false)
            rvUser.setFocusableInTouchMode(false)
            rvUser.adapter = childAdapter
            val layout = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            rvUser.layoutManager = layout
            // The listener holds the layout manager, the binding and this holder. It finds the
            // footer through them and reads body and mNodeBody when a pull completes.
            hfLayout.setHorizontalRefreshListener(HorizontalRefreshListener(layout, this, this@Card194VH))

            tvMore.setOnClickListener { v -> openNode(v) }
            llTitle.setOnClickListener { v -> openNode(v) }
        }
    }

    private fun openNode(view: View) {
        if (ClickUtil.isFastClick(view)) return
        ContentJumper.jumpToNode(mNodeBody?.nodeId)
    }

    private fun createChildAdapter() = Card43ChildAdapter()

    override fun bindData(cb: StreamBody?) {
        super.bindData(cb)
        val body = cb ?: return
        binding?.run {
            val serializeUserBodyList = body.serializeUserBodyList()
            // A height of 0 hides the card but keeps its row in the list. The else branch puts
            // WRAP_CONTENT back, because this holder may be reused.
            if (serializeUserBodyList.isEmpty()) {
                val layoutParams = itemView.layoutParams
                layoutParams.height = 0
                itemView.layoutParams = layoutParams
            } else {
                val layoutParams = itemView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = layoutParams

                tvTitle.text = body.name
                // 追加一个视图类型为 -1010 的 UserBody
                val first = serializeUserBodyList.first()
                // Only the first item is checked. If its view type is not -1010, a new UserBody
                // with that type goes at the end of the list.
                if (first.fromViewType() != -1010) {
                    val userBody = UserBody()
                    userBody.bindViewType(-1010)
                    serializeUserBodyList.add(userBody)
                }
                childAdapter.submitList(serializeUserBodyList)

                // A reused holder keeps the old scroll offset, so the list is brought back to
                // position 0 whenever it is not already there.
                if (RecyclerPosUtil.getScrollPosition(rvUser) != 0) {
                    rvUser.scrollToPosition(0)
                }

            }
        }
    }

    override fun getBindingClass(): Class<ItemCard194Binding> = ItemCard194Binding::class.java

    /**
     * This is a nested class, not an inner one, so it gets the holder passed in explicitly.
     */
    class HorizontalRefreshListener(
        private val manager: LinearLayoutManager,
        private val binding: ItemCard194Binding,
        private val vh: Card194VH,
    ) : HorizontalRefreshLayout.HorizontalRefreshListener {
        override fun onReachThreshold() {
            // Nothing happens unless the last visible position holds a
            // CardHorizontalRefreshFooterVH. onRelease uses the same lookup.
            val last = manager.findLastVisibleItemPosition()
            val vh = binding.rvUser.findViewHolderForAdapterPosition(last)
            if (vh !is CardHorizontalRefreshFooterVH) {
                return
            }
            vh.onReachThreshold()
        }

        // 有 forwardType 时打开内容，否则打开节点
        override fun onComplete() {
            // isNullOrBlank is also true when body itself is null, so in that case the node is
            // opened.
            if (vh.body?.forwardType.isNullOrBlank()) {
                ContentJumper.jumpToNode(vh.mNodeBody?.nodeId)
            } else {
                ContentJumper.jumpToContent(vh.body)
            }
            // The body is recorded whichever branch opened something.
            ChannelTracker.record(vh.body)
        }

        override fun onRelease() {
            val last = manager.findLastVisibleItemPosition()
            val vh = binding.rvUser.findViewHolderForAdapterPosition(last)
            if (vh !is CardHorizontalRefreshFooterVH) {
                return
            }
            vh.onRelease()
        }
    }
}
