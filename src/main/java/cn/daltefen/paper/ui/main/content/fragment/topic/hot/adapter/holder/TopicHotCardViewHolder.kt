/*
 * Binds one hot topic to its card and handles taps on it. The constructor wires the root click to
 * reportClick. setBody fills the rank badge, title, hot score and cover from the body. reportClick
 * later reads the same stored body to send an analytics event, open a screen by forwordType and
 * mark the topic read. Both paths call ReadMarkHistory.applyTitleStyle, so the title style
 * reflects read state at bind time and right after a tap.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.hot.adapter.holder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.HotTopicBody
import cn.daltefen.paper.util.cache.ReadMarkHistory

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemTopicHotCardViewBinding

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.lib.click.ClickUtil

class TopicHotCardViewHolder(
    layoutId: Int,
    parent: ViewGroup,
    source: String?
) : ViewBindingWrapperVH<ItemTopicHotCardViewBinding, HotTopicBody?>(
    layoutId,
    parent
) {
    private val source: String?

    init {
        this.source = source
        binding?.let {
            it.root.setOnClickListener {
                reportClick(it)
            }
        }
    }

    /**
     * Returns the card_type label for analytics. forwordType "39" or "54" gives one label;
     * otherwise the label depends on whether pic is empty.
     */
    private fun getCardType(contObject: HotTopicBody): String {
        return if (TextUtils.equals(contObject.forwordType, "39")
            || TextUtils.equals(contObject.forwordType, "54")
        ) {
            "圆桌"
        } else {
            if (TextUtils.isEmpty(contObject.pic)) "问答类话题_纯字" else "问答类话题_带图"
        }
    }

    private fun reportClick(v: View) {
        // Taps that ClickUtil judges too fast for this view id send no event and open nothing.
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        val contObject = body
        if (contObject != null) {
            val map: MutableMap<String, String?> =
                HashMap()
            map["topicid"] = contObject.topicId
            map["card_type"] = getCardType(contObject)
            // The reported position is 1-based, so the first card gives "1".
            map["position"] = (absoluteAdapterPosition + 1).toString()
            val pageName = "问吧热榜"
            map["page"] = pageName
            Analytics.report("501", map)
            // Only forwordType "5", "6" and "39" open a screen. Any other type, such as "54", is
            // still reported and marked read but navigates nowhere. The source id falls back to
            // the page name when source is null or empty.
            when (contObject.forwordType) {
                "5", "6" -> {
                    Analytics.setSourceId(if (!TextUtils.isEmpty(source)) source else pageName)
                    ContentJumper.openTopicList(
                        contObject.topicId, false, false, false, null, pageName, ""
                    )
                }

                "39" -> {
                    Analytics.setSourceId(if (!TextUtils.isEmpty(source)) source else pageName)
                    ContentJumper.openTopicDetail(
                        contObject.topicId, false, false, false, null, pageName, ""
                    )
                }
            }
            // Marking the topic read before restyling lets the tapped title show its read style
            // without waiting for a rebind.
            ReadMarkHistory.markRead(contObject.topicId)
            ReadMarkHistory.applyTitleStyle(binding?.titleText, contObject.topicId)
            ChannelTracker.track(contObject.newLogObject, contObject.topicId)
        }
    }

    override fun setBody(body: HotTopicBody?) {
        // super.setBody runs even for a null body, and the views then keep their previous
        // contents.
        super.setBody(body)
        if (body == null) {
            return
        }
        binding?.let { itb ->

            val rank = body.rank
            itb.numText.gravity = Gravity.CENTER
            // A rank of 1, 2 or 3 gets a highlighted badge and 0 gets an empty badge. Anything
            // else, including a null or non-numeric rank, shows the text without a background.
            when (rank?.toIntOrNull()) {
                1 -> {
                    itb.numText.text = rank
                    itb.numText.setBackgroundResource(R.drawable.ra)
                    itb.numText.setTextColor(itemView.context.resources.getColor(R.color.W1))
                }

                2 -> {
                    itb.numText.text = rank
                    itb.numText.setBackgroundResource(R.drawable.pa)
                    itb.numText.setTextColor(itemView.context.resources.getColor(R.color.W1))
                }

                3 -> {
                    itb.numText.text = rank
                    itb.numText.setBackgroundResource(R.drawable.pa)
                    itb.numText.setTextColor(itemView.context.resources.getColor(R.color.W1))
                }

                0 -> {
                    itb.numText.text = ""
                    itb.numText.setBackgroundResource(R.drawable.ta)
                }

                else -> {
                    itb.numText.text = rank
                    itb.numText.setBackgroundResource(0)
                    itb.numText.setTextColor(itemView.context.resources.getColor(R.color.v0))
                }
            }
            val title = body.title
            // An empty title clears the text left from a previous topic.
            itb.titleText.text = title.orEmpty()
            ReadMarkHistory.applyTitleStyle(itb.titleText, body.topicId)

            itb.bottomText.text = body.hotScoreDesc

            val ivCover = itb.ivCover
            val pic = body.pic
            // The cover is hidden when pic is null or empty, so a recycled card does not show an
            // earlier topic's image.
            if (!TextUtils.isEmpty(pic)) {
                ivCover.visibility = View.VISIBLE
                val options = ImageLoader.defaultOptions()
                ImageLoader.instance().load(pic, ivCover, options)
            } else {
                ivCover.visibility = View.GONE
            }
        }
    }

    override fun getBindingClass(): Class<*> = ItemTopicHotCardViewBinding::class.java
}
