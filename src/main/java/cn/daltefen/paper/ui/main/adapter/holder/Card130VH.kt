/*
 * View holder for an entrance card whose floor banner of child streams auto-loops but cannot be
 * swiped. A tap anywhere on the card opens an entrance. Which entrance depends on whether
 * UserUtils.isNewsNode(mNodeBody) holds, and the banner's current child is sent to ChannelTracker.
 * bind chooses a background from the card number returned by fetchCard and shows the dislike cover
 * per UserUtils.showDislike. It hands the child list to the banner only when childAdapter reports
 * a change, and stops and restarts auto-looping around the update.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component130.Card130ChildAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard130Binding
import androidx.core.content.ContextCompat
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.ContentJumper

class Card130VH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val dataSource: Int,
    private val onDislikeClick: (View, Int, StreamBody?) -> Unit
) : VBWrapperVH<ItemCard130Binding, StreamBody>(layoutId, parent) {

    private val childAdapter: Card130ChildAdapter by lazy { createChildAdapter() }

    init {
        binding?.apply {
            root.setOnClickListener { view ->
                onItemClick(this, view)
            }
            floorBanner.setAdapter(childAdapter)
            // With user input off, pages change only through auto-loop and setCurrentItem. Nothing
            // in this holder ever clears isAutoLooper.
            floorBanner.viewPager2.isUserInputEnabled = false
            // The cover is also the dislike target. Its visibility is set on each bind from
            // showDislike, and a GONE cover receives no taps.
            picFloorCover.setOnClickListener { view ->
                handleDislikeClick(view)
            }
        }
    }

    private fun onItemClick(binding: ItemCard130Binding, view: View) {
        if (ClickUtil.isFastClick(view)) return
        // The child under the banner's current item, taken from childAdapter rather than from
        // body. It is used only as the target of trackEntranceClick.
        val type = childAdapter.getData(binding.floorBanner.currentItem) as StreamBody?
        if (UserUtils.isNewsNode(mNodeBody)) {
            Analytics.trackEventId("582")
            ContentJumper.openEntrance("其他", body?.forwardType)
        } else {
            ContentJumper.openEntrance("财经频道", body?.forwardType)
        }
        ChannelTracker.trackEntranceClick(type)
        Analytics.trackEventLabel("649", "APP入口")
    }

    private fun handleDislikeClick(view: View) {
        onDislikeClick.invoke(view, absoluteAdapterPosition, body)
    }

    private fun createChildAdapter(): Card130ChildAdapter {
        return Card130ChildAdapter()
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        stopAutoLoop()
        binding?.apply {
            // Card 130 and every other card number share this holder but get different
            // backgrounds.
            if (body.fetchCard() == 130) {
                picBg.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.K0))
            } else {
                picBg.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.c7))
            }
            if (UserUtils.isNewsNode(mNodeBody)) {
                // Logged on each bind call for news-node cards.
                Analytics.trackEventId("581")
            }
            val showCover = UserUtils.showDislike(body)
            picFloorCover.visibility = if (showCover) View.VISIBLE else View.GONE

            val children = body.serializeStreamBodyList()
            // The floorBanner only receives the list when updateList returns true.
            if (childAdapter.isChanged(children)) {
                floorBanner.setDatas(children)
            }
            // One-shot jump to item 1, cleared so a later bind of the same body does not repeat
            // it.
            if (body.isRefresh) {
                floorBanner.setCurrentItem(1)
                body.isRefresh = false
            }
            floorBanner.setAutoLoop(body.isAutoLooper)
        }
        // Runs outside the binding block, so it is reached even when binding is null;
        // startAutoLoop null-checks the banner itself.
        startAutoLoop()
    }

    fun startAutoLoop() {
        if (childAdapter.realCount > 1) {
            binding?.floorBanner?.start()
        }
    }

    fun stopAutoLoop() {
        if (childAdapter.realCount > 1) {
            binding?.floorBanner?.stop()
        }
    }

    override fun getBindingClass(): Class<ItemCard130Binding> = ItemCard130Binding::class.java
}
