/*
 * Shows a cover-image card used inside the Card152 horizontal list. A click on contentLayout marks
 * the bound item read, opens it and sends tracking that carries its specialNewsPaperId and contId.
 * onExposureStart sends a similar event with the same two values.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.holder

import android.view.ViewGroup
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.calnolor.paper.databinding.ItemCard154Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card154VH(
    nodeObject: NodeBody?, layoutId: Int, parent: ViewGroup
) : VBWrapperVH<ItemCard154Binding, StreamBody>(layoutId, parent) {

    init {
        binding?.run {
            contentLayout?.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                // Everything here, including the node-name event, runs only when a body is bound.
                body?.let {
                    ReadMarkHistory.markRead(it.contId)
                    ContentJumper.openContent(it)
                    ChannelTracker.logContentClick(it.newLogObject, it.contId)
                    Analytics.trackEventWithParams("647", hashMapOf(
                        "topicid" to it.specialNewsPaperId,
                        "news_id" to it.contId
                    ))
                    nodeObject?.name?.let { name -> Analytics.trackEvent("278", name) }
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard154Binding> {
        return ItemCard154Binding::class.java
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        binding?.run {
            // Only the cover is bound here. The click handler and exposure event read the rest
            // from body.
            ImageLoader.getInstance().load(data?.pic, coverImage, ImageLoader.createOptions())
        }
    }

    override fun onExposureStart() {
        super.onExposureStart()
        // With no bound body, both values are null.
        Analytics.trackEventWithParams("656", hashMapOf(
            "topicid" to body?.specialNewsPaperId,
            "news_id" to body?.contId
        ))
    }

}
