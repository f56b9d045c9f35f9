/*
 * View holder for a topic card with a name, a summary, an interaction count and a praise control.
 * Its two tap targets, the whole card and fourthTextView, share one tracking path. Fast taps are
 * filtered by view id through ClickUtil.isFastClickId. When AdLabelHelper.isHomeNode(mNodeBody)
 * holds, body.source is overwritten and ChannelTracker.trackClick runs before stream-click
 * tracking and navigation, so both see the new source. bind fills the texts and resets
 * praiseTopicCard for the current contId.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard116Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.util.ContentJumper

class Card116VH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?
) : VBWrapperVH<ItemCard116Binding, StreamBody>(layoutId, parent) {

    init {
        itemView.setOnClickListener {
            onItemClick(it)
        }
        binding?.fourthTextView?.setOnClickListener {
            onPraiseClick(it)
        }
    }

    private fun onItemClick(view: View) {
        // The throttle check receives only the view's id, not the view itself.
        if (ClickUtil.isFastClickId(view.id)) return
        if (AdLabelHelper.isHomeNode(mNodeBody)) {
            Analytics.trackEvent("问吧圆桌")
            body?.source = "要闻问吧模块-内页"
            ChannelTracker.trackClick(body)
        }
        Analytics.trackStreamClick(body, mNodeBody)
        ContentJumper.openStream(body)
    }

    private fun onPraiseClick(view: View) {
        // Same guard and tracking as onItemClick, but it opens the discussion for body's contId
        // instead of the stream.
        if (ClickUtil.isFastClickId(view.id)) return
        if (AdLabelHelper.isHomeNode(mNodeBody)) {
            Analytics.trackEvent("问吧圆桌")
            body?.source = "要闻问吧模块-内页"
            ChannelTracker.trackClick(body)
        }
        Analytics.trackStreamClick(body, mNodeBody)
        ContentJumper.openDiscussion(body?.contId,
            true,
            false,
            false,
            null,
            "", "", "首页要闻模块-圆桌卡片-参与讨论")
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        binding?.apply {
            thirdTextView.text = body.name
            secondTextView.text = body.summary
            // interactionNum is always written to firstTextView (empty when null). The whole
            // iconLayout is hidden unless isNonZeroNumber accepts the value, so a rejected value
            // is assigned but not shown.
            val hasInteractionNum = AdLabelHelper.isNonZeroNumber(body.interactionNum)
            firstTextView.text = body.interactionNum?:""
            iconLayout.visibility = if (hasInteractionNum) View.VISIBLE else View.GONE
            // Every bind forces the praised state to false and turns the count on before
            // setupWithTag passes this contId, praiseTimes and tag. A recycled holder therefore
            // never keeps the previous card's praise state.
            praiseTopicCard.setListContObject(body)
            praiseTopicCard.setHasPraised(false)
            praiseTopicCard.setShowPraiseNum(true)
            praiseTopicCard.setupWithTag(
                body.contId,
                body.praiseTimes,
                true,
                "话题卡片-点赞btn")
        }
    }

    override fun getBindingClass(): Class<ItemCard116Binding> = ItemCard116Binding::class.java
}
