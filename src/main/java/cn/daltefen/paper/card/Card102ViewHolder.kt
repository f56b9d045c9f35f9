/*
 * Binds a card's child items into a marquee banner and opens the item on screen when the card is
 * tapped. bind copies the child list, doubles a one-item list, hands it to the marquee and starts
 * it; start and stop resume or pause the scroll. The click handler reads the marquee's current
 * position, clamps it into the bound list and routes to that item, after building the audio
 * playlist from the same list.
 */
package cn.daltefen.paper.card

import android.view.View
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard102Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerManager
import cn.daltefen.paper.util.PageRouter

// One marquee row of the home headline card (CardToutiaoVH): its items scroll in the banner, a tap
// opens the item shown.
class Card102ViewHolder(private val binding: ItemCard102Binding) {

    /**
     * Holds the list exactly as given to the marquee, including a doubled single entry, so the
     * marquee's current index points into this same list.
     */
    private var items = arrayListOf<ListContObject>()
    private var node: NodeObject? = null
    /**
     * index and position only feed the analytics label sent on a home-node click.
     */
    private var index = 0
    private var position = 0

    init {
        binding.cardLayout.setOnClickListener { openCurrentItem(it) }
    }

    fun bind(
        manager: BannerManager?,
        item: ListContObject,
        nodeObject: NodeObject?,
        index: Int,
        position: Int,
        reportCard: Boolean
    ) {
        node = nodeObject
        this.index = index
        this.position = position
        // A copy, so doubling an entry does not change item.childList. A null childList becomes an
        // empty list.
        val list = ArrayList(item.childList ?: arrayListOf())
        // One entry is doubled so the marquee has something to scroll to.
        if (list.size == 1) {
            list.add(list[0])
        }
        items = list
        // The card's exposure view gets the item only when the caller asks for reporting.
        if (reportCard) {
            binding.cardExposureLayout.setListContObject(item)
        }
        binding.bannerMarqueeView.setDecorViews(binding.dimStart, binding.dimEnd)
        binding.bannerMarqueeView.setData(list, manager)
        binding.bannerMarqueeView.startMarquee()
    }

    fun start() {
        binding.bannerMarqueeView.resumeIfPending()
    }

    fun stop() {
        binding.bannerMarqueeView.pause()
    }

    private fun openCurrentItem(view: View) {
        // An empty list returns early, which also keeps the clamp below from getting an upper
        // bound of -1, where coerceIn would throw.
        if (ClickFilter.isFastClickByKey(view.toString()) || items.isEmpty()) return
        // Clamped into the list's range. For example, 5 on a 3-item list becomes 2, and -1 becomes
        // 0.
        val current = binding.bannerMarqueeView.currentData.coerceIn(0, items.size - 1)
        if (AdLabelHelper.isHomeNode(node)) {
            val map = HashMap<String, String>()
            // position is shown one-based and index as given. For example, position 0 and index 2
            // give row label 1 and item label 2.
            map["position"] = String.format("第%s行_第%s篇", position + 1, index)
            Analytics.onEvent("411", map)
        }
        val item = items[current]
        // The playlist is built before the page opens, from the list the marquee shows, with the
        // tapped item as the current one.
        GlobalAudioManager.buildPlaylist(items, item)
        Analytics.onContClick(item)
        PageRouter.openListContent(item)
        ChannelTracker.reportClick(item)
    }
}
