/*
 * Adds dislike handling and ad analytics to the common card holder. bindCard first lets the base
 * class bind the card, then asks DislikeViewHelper whether to hide it; if so, it collapses the
 * card layout and calls onCardHidden. trackExposure and trackClick report only for ad nodes. Cards
 * with resource tags report their eventTracking position, and other cards report only when their
 * corner label is "推荐". onViewBound attaches the helper to the view and posts tagged items on the
 * default EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.recommend.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonCard.CommonViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.holder.DislikeViewHelper
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.holder.DislikeViewInflater
import cn.daltefen.paper.event.ListContHolder
import cn.daltefen.paper.lib.content.AdLabelHelper
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * The base class gets the wrapped view, while DislikeViewHelper gets the raw itemView.
 */
class DislikeCommonViewHolder(itemView: View) : CommonViewHolder(DislikeViewInflater.wrap(itemView)) {

    /**
     * Created once from the raw itemView and kept for the holder's lifetime; shouldHide is asked
     * on each bindCard, and bind is called on each onViewBound.
     */
    private val dislikeHelper = DislikeViewHelper(itemView)

    override fun bindCard(
        context: Context,
        channelNode: NodeObject?,
        displayList: ArrayList<ListContObject>,
        data: ListContObject,
        nodeType: Int,
        isAutoPlay: Boolean,
    ): CardItemBinder {
        val cardViewHolder = super.bindCard(context, channelNode, displayList, data, nodeType, isAutoPlay)
        // Checked after the base bind, so the card layout is already filled when it is hidden.
        val mShouldHide = dislikeHelper.shouldHide(data, this)
        if (mShouldHide) {
            cardViewHolder.cardLayout.visibility = View.GONE
            onCardHidden()
        }
        return cardViewHolder
    }


    override fun trackExposure() {
        if (!AdLabelHelper.isAd(nodeObject)) {
            return
        }
        val recTags = mData.recTags
        // Tagged ads send event 419 with the tracking position under "type"; nothing is sent when
        // eventTracking is null.
        if (recTags != null && recTags.size > 0) {
            val eventTracking = mData.eventTracking
            if (eventTracking != null) {
                val hashMap = HashMap<String, String>()
                val position = eventTracking.position
                hashMap["type"] = position
                Analytics.track("419", hashMap)

            }
        } else {
            val infoTag = mData.cornerLabelDesc
            if (TextUtils.equals(infoTag, "推荐")) {
                val hashMap = HashMap<String, String>()
                // The position is one-based: tabPosition 0 is sent as "1".
                hashMap["position"] = (mData.tabPosition + 1).toString()
                Analytics.track("415", hashMap)
            }
        }
    }

    override fun trackClick() {
        // 如果不是广告
        if (!AdLabelHelper.isAd(nodeObject)) return

        // 带 资源位标签 的卡片。
        val recTags = mData.recTags
        // Mirrors trackExposure with click events: 418 carries the same "type" value, while 414
        // for "推荐" cards carries no parameters.
        if (recTags != null && recTags.size > 0) {
            val eventTracking = mData.eventTracking
            if (eventTracking != null) {
                val hashMap = HashMap<String, String>()
                // 资源位标签
                val position = eventTracking.position
                hashMap["type"] = position
                // 点击埋点
                Analytics.track("418", hashMap)

            }
        } else {
            val infoTag = mData.cornerLabelDesc
            if (TextUtils.equals(infoTag, "推荐")) {
                Analytics.track("414")
            }
        }
    }


    override fun onViewBound(view: View) {
        super.onViewBound(view)
        dislikeHelper.bind(view)
        val recTags = mData.recTags
        // Posted on every bind of a tagged item, so a recycled row that is bound again posts
        // again.
        if (recTags != null && recTags.size > 0) {
            EventBus.getDefault().post(ListContHolder(mData))
        }
    }

}
