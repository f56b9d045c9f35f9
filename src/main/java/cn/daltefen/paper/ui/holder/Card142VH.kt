/*
 * Binds a StreamBody card with an image, a title, a description and an optional divider, and
 * handles taps on its root layout. A tap fills the body with applet fields and a content id, then
 * hands it to ContentJumper, ChannelTracker, the optional outside listener and Analytics, in that
 * order. bindCard must run before a tap so the base class holds the body.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard142Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card142VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard142Binding, StreamBody>(layoutId, parent) {
    /**
     * Optional outside callback, given the tapped view and the holder's absolute adapter position;
     * when it is null, no outside code is told of the tap.
     */
    private var clickListener: ((View, Int) -> Unit)? = null

    override fun getBindingClass() = ItemCard142Binding::class.java

    init {
        binding?.constraintLayout?.setOnClickListener { v -> onItemClick(v) }
    }

    private fun reportExpose(card: StreamBody?) {
        Analytics.trackEvent("625", ForwardTypeMapper.getCardType(card))
    }

    private fun onItemClick(v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }

        // The body is changed in place before openStream, so the jump and the trackers see the
        // applet id, the path and a contId; a missing contId falls back to objId as text.
        body?.apply {
            val advertisingBody = AdvertisingBody()
            advertisingBody.appletId = weixinappId
            advertisingBody.appletPath = indexUrl
            setAdvertisingBody(advertisingBody)
            if (contId.isNullOrEmpty()) {
                contId = objId.toString()
            }
        }

        ContentJumper.openStream(body)
        ChannelTracker.trackCardClick(body)
        clickListener?.invoke(v, absoluteAdapterPosition)
        //日志埋点 统计新闻点击事件
        Analytics.trackEvent("626", ForwardTypeMapper.getCardType(body))
    }

    fun bindBody(body: StreamBody?) {
        super.bindData(body)
    }

    fun bindCard(body: StreamBody?, showLine: Boolean) {
        bindBody(body)
        val b = binding ?: return
        body ?: return
        ImageLoader.getInstance().load(body.pic, b.imageA)
        b.textA.text = body.name
        b.textB.text = body.desc
        b.dividerView.visibility = if (showLine) View.VISIBLE else View.GONE
        reportExpose(body)
    }

    fun setClickListener(listener: ((View, Int) -> Unit)?) {
        clickListener = listener
    }
}
