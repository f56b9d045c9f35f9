/*
 * Binds a card showing an image, a heading, a publish time and a corner label, with the left area
 * shown only when audio is enabled. Binding a forward-topic item logs an analytics event, and a
 * tap on the root logs further events, jumps to the content and tracks it with ChannelTracker.
 * bindWithSubject stores a subject id that handleClick later turns into a type label.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardSpecialBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class CardSpecialVH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?
) :
    VBWrapperVH<ItemCardSpecialBinding, StreamBody>(layoutId, parent) {

    /**
     * The options are built on first use and then kept for every later bind of this holder.
     */
    private val imageOptions by lazy {
        createImageOptions()
    }

    /**
     * Set only through bindWithSubject; a plain bind keeps whatever value an earlier
     * bindWithSubject left.
     */
    private var subjectId: String? = null

    init {
        binding?.run {
            root.setOnClickListener {
                onItemClick(this@CardSpecialVH, it)
            }
        }
    }

    private fun handleClick(view: View) {
        // Clicks that ClickUtil judges invalid by view id stop here, before any event is logged.
        if (ClickUtil.clickingInvalidId(view.id)) {
            return
        }
        Analytics.logSingleEvent("157")
        Analytics.logEventValue("278", itemView.context.resources.getString(R.string.Yb))
        // The two events above are logged even when no body is bound; everything after this needs
        // one.
        val body = body ?: return
        body.source = "专题频道"
        if (UserUtils.isForwardTopic(body.forwardType)) {
            val map = HashMap<String, String?>()
            if (UserUtils.isHomeChannel(mNodeBody)) {
                // The source entry is only added for home-channel nodes; otherwise the map carries
                // just topicid.
                map["source"] = "首页-${mNodeBody?.name}"
            }
            map["topicid"] = body.contId
            Analytics.logEvent("573", map)
        }
        val map = HashMap<String, String?>(3)
        map["topicid"] = body.contId
        // Only the three subject ids below add a type and log the event; any other id, null
        // included, logs nothing here.
        if (TextUtils.equals(subjectId, "-15")) {
            map["type"] = "湃客"
            Analytics.logEvent("611", map)
        } else if (TextUtils.equals(subjectId, "-14")) {
            map["type"] = "政务"
            Analytics.logEvent("611", map)
        } else if (TextUtils.equals(subjectId, "-16")) {
            map["type"] = "媒体"
            Analytics.logEvent("611", map)
        }
        ContentJumper.jump(body)
        ChannelTracker.track(body)
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        if (body == null) {
            return
        }
        binding?.run {
            ImageLoader.getInstance()
                .display(
                    body.pic,
                    specialRight,
                    imageOptions
                )
            // An empty name hides the heading with INVISIBLE, so it still keeps its space in the
            // layout.
            if (!TextUtils.isEmpty(body.name)) {
                headTv.visibility = View.VISIBLE
                headTv.text = body.name
            } else {
                headTv.visibility = View.INVISIBLE
            }
            if (!AppConfig.isAudioEnabled()) {
                specialLeft.visibility = View.INVISIBLE
            } else {
                specialLeft.visibility = View.VISIBLE
            }
            tailTv.text = body.pubTime
            leftTv.text = body.cornerLabelDesc
            // Same rule for the corner label: hidden but still laid out when its text is empty.
            leftTv.visibility =
                if (TextUtils.isEmpty(body.cornerLabelDesc)) View.INVISIBLE else View.VISIBLE
            // This runs on every bind, so a recycled holder logs the event again each time it is
            // rebound.
            if (UserUtils.isForwardTopic(body.forwardType)) {
                val map = HashMap<String, String?>()
                if (UserUtils.isHomeChannel(mNodeBody)) {
                    map["channel"] = "首页-${mNodeBody?.name}"
                }
                map["topicid"] = body.contId

                Analytics.logEvent("572", map)
            }
        }
    }

    fun bindWithSubject(body: StreamBody?, subjectId: String?) {
        this.subjectId = subjectId
        bind(body)
    }

    override fun getBindingClass(): Class<ItemCardSpecialBinding> {
        return ItemCardSpecialBinding::class.java
    }

    companion object {
        private fun createImageOptions(): ImageOptions {
            return ImageLoader.defaultOptions()
        }

        private fun onItemClick(vh: CardSpecialVH, v: View) {
            vh.handleClick(v)
        }
    }
}
