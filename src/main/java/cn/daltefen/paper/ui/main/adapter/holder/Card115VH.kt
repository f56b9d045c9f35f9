/*
 * View holder for a feed card that shows a stream's name and an animated user-icon frame, with two
 * tap targets: the whole card and fourthTextView. The constructor wires both listeners once, and
 * bind later supplies the StreamBody they read through body. Both handlers drop fast taps first.
 * When AdLabelHelper.isHomeNode(mNodeBody) holds, they then log an event, overwrite body.source
 * and call ChannelTracker.trackClick. The general stream-click tracking and navigation run after
 * that, so they see the overwritten source.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard115Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.util.ContentJumper

class Card115VH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?
) : VBWrapperVH<ItemCard115Binding, StreamBody>(layoutId, parent) {

    /**
     * Listeners are attached once per holder and read body when the tap happens, so they always
     * act on the most recently bound stream.
     */
    init {
        itemView.setOnClickListener {
            onItemClick(
                it
            )
        }
        // If binding is null, fourthTextView gets no listener and only whole-card taps are
        // handled.
        binding?.apply {
            fourthTextView.setOnClickListener {
                onPraiseClick(it)
            }
        }
    }

    private fun onItemClick(view: View) {
        // Repeated taps that ClickUtil reports as fast are dropped before any tracking or
        // navigation runs.
        if (ClickUtil.isFastClick(view)) return
        body?.apply {
            // Only news nodes overwrite source. It must be set before ChannelTracker.trackClick and
            // ContentJumper.openStream so both see the new value.
            if (AdLabelHelper.isHomeNode(mNodeBody)) {
                Analytics.trackEvent("问吧圆桌")
                source = "要闻问吧模块-内页"
                ChannelTracker.trackClick(this)
            }
            Analytics.trackStreamClick(this, mNodeBody)
            ContentJumper.openStream(this)
        }
    }

    /**
     * Follows the same tracking path as onItemClick but ends in ContentJumper.openDiscussion for
     * body's contId instead of openStream. It uses null-safe calls on body, so a tap before any
     * bind still reaches the tracking and openDiscussion with a null contId.
     */
    private fun onPraiseClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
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
        // A null body still goes through bindData above, but the views keep whatever the previous
        // bind set.
        body ?: return
        binding?.apply {
            thirdTextView.text = body.name
            userIconAnimationFrame.bind(body, frameLayout)
        }
    }

    override fun getBindingClass(): Class<ItemCard115Binding> = ItemCard115Binding::class.java
}
