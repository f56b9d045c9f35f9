/*
 * Shows a StreamBody's children in a banner that only moves by itself, because user swiping is
 * turned off. A tap anywhere on the card opens whichever child is on screen. Each bind pauses the
 * loop, replaces the data only if the list changed, can jump to item 1 after a refresh, sets
 * auto-loop from the body, and then restarts the loop. For a tracked node, analytics events fire
 * on bind, on tap and from onRecycled. The dislike button reports the view, the adapter position
 * and the bound body.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component185.Card185ChildAdapter
import com.calnolor.paper.databinding.ItemCard185Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card185VH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val dataSource: Int,
    private val onDislikeClick: (View, Int, StreamBody?) -> Unit,
) : VBWrapperVH<ItemCard185Binding, StreamBody>(layoutId, parent) {
    /**
     * The adapter is built lazily, the first time it is used, which is the setAdapter call in
     * init.
     */
    private val childAdapter by lazy {
        createChildAdapter()
    }

    private fun createChildAdapter() = Card185ChildAdapter()

    init {
        binding?.run {
            root.setProvider(dataSource)
            root.setOnClickListener {
                if (ClickUtil.isFastClick(it)) return@setOnClickListener
                // The opened child is looked up from the banner's current item at tap time, so it
                // matches the page being shown.
                val streamBody = childAdapter.getData(banner.currentItem) as StreamBody?
                if (UserUtils.isTrackedNode(mNodeBody)) {
                    Analytics.trackById("582")
                    Analytics.trackById("688")
                }
                ContentJumper.jumpToContent(streamBody)
            }
            banner.setAdapter(childAdapter)
            banner.viewPager2.isUserInputEnabled = false

            leftImage.setOnClickListener {
                onDislikeClick(
                    it,
                    absoluteAdapterPosition,
                    body
                )
            }
        }
    }

    override fun bindData(cb: StreamBody?) {
        super.bindData(cb)
        val content = cb ?: return
        // The loop stays paused while the data, current item and auto-loop flag change, and is
        // started again at the end of bindData.
        stopBannerLoop()
        binding?.run {
            if (UserUtils.isTrackedNode(mNodeBody)) {
                Analytics.trackById("581")
            }

            val showDislike = UserUtils.isDislikeVisible(content)
            leftImage.visibility = if (showDislike) View.VISIBLE else View.GONE
            val newList = content.serializeStreamBodyList()
            // When the list has not changed, setDatas is skipped, so the banner keeps its current
            // page instead of resetting.
            if (childAdapter.isListChanged(newList)) {
                banner.setDatas(newList)
            }
            if (content.isRefresh) {
                // The flag is cleared at once, so the jump to item 1 happens only on the first
                // bind after a refresh.
                banner.setCurrentItem(1)
                content.isRefresh = false
            }
            banner.setAutoLoop(content.isAutoLooper)
        }
        startBannerLoop()
    }

    fun startBannerLoop() {
        // With one item or none, the loop is neither started nor stopped. The same check guards
        // stopBannerLoop.
        if (childAdapter.getRealCount() > 1) {
            binding?.banner?.start()
        }
    }

    fun stopBannerLoop() {
        if (childAdapter.getRealCount() > 1) {
            binding?.banner?.stop()
        }
    }

    fun onRecycled() {
        if (UserUtils.isTrackedNode(mNodeBody)) {
            Analytics.trackById("687")
        }
    }

    override fun getBindingClass(): Class<ItemCard185Binding> = ItemCard185Binding::class.java
}
