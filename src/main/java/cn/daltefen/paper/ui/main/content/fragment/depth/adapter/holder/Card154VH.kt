/*
 * Binds one article inside the Card152 horizontal row. bind stores the ArticleBody, attaches
 * exposure data and an exposure callback, and loads the picture. The click listener set in init
 * reads the stored body, so it always refers to the item last bound.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard154Binding
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card154VH(nodeObject: NodeObject?, private val binding: ItemCard154Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var body: ArticleBody? = null

    init {
        binding.contentLayout.setOnClickListener {
            if (!ClickFilter.isFastClick(it)) {
                body?.let {
                    ReadMarkHistory.markRead(it.contId)
                    Analytics.openContent(ContentConverter.fromArticle(it))
                    ChannelTracker.reportContentClick(it.newLogObject, it.contId)
                    // The click event carries the topic id and the content id under the keys
                    // topicid and news_id; the exposure callback sends the same pair under event
                    // 656.
                    val sourceInfo = mapOf(
                        "topicid" to it.specialNewsPaperId,
                        "news_id" to it.contId
                    )
                    EventTracker.trackParams("647", sourceInfo)
                    nodeObject?.name?.let { label -> EventTracker.trackLabel("278", label) }
                }
            }
        }
    }

    private fun onCallback(body: ArticleBody?) {
        val params = mapOf(
            "topicid" to body?.specialNewsPaperId,
            "news_id" to body?.contId
        )
        EventTracker.trackParams("656", params)
    }

    fun bind(data: ArticleBody?) {
        body = data

        binding.cardExposureLayout.bindListContObject(ContentConverter.fromArticle(data), true)

        // The callback is replaced on every bind and captures that bind's data, so a recycled
        // holder reports the article it now shows. A null data sends both values as null.
        binding.exposureLayout.setCallback {
            onCallback(data)
        }

        ImageLoader.getInstance().load(data?.pic, binding.contentPic, ImageLoader.defaultOptions())
    }
}
