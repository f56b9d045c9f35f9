/*
 * Binds one StreamBody to a tile with a picture, an optional title and a flag icon. It also
 * handles taps on the whole item, which open content chosen by the parent node's name. bindItem
 * must run before a tap can act on the body. The body the click handler reads is held by
 * VBWrapperVH, not by this class.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component122

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard122ChildBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class Card122ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?
) : VBWrapperVH<ItemCard122ChildBinding, StreamBody>(layoutId, parent) {

    init {
        itemView.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        // Taps that ClickUtil counts as too fast for this view id are dropped, so a double tap
        // does not open two pages.
        if (ClickUtil.isFastClick(view.id)) return

        // The topic jump and its event fire only under a node named 湃客. The stream jump and
        // tracking below run on every other click.
        if (TextUtils.equals(nodeBody?.name, "湃客")) {
            Analytics.onEvent("220", "专题卡片")
            ContentJumper.jumpTopic(body, "湃客推荐专题")
            return
        }
        ContentJumper.jumpToStream(body)
        ChannelTracker.trackStream(body)
    }

    fun bindItem(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        // binding can be null here, and then nothing in the item view is updated.
        binding?.apply {
            ImageLoader.instance().load(
                body.pic,
                pic,
                ImageLoader.defaultOptions()
            )

            // An empty or null name hides the title with INVISIBLE rather than GONE, so the row
            // keeps its height. For example, a name "" leaves a blank strip where the title would
            // be.
            if (!TextUtils.isEmpty(body.name)) {
                tvEnterTitle.visibility = View.VISIBLE
                tvEnterTitle.text = body.name
            } else {
                tvEnterTitle.visibility = View.INVISIBLE
            }

            // The flag icon follows a global AppConfig switch rather than anything in the body, so
            // all tiles show it or none do.
            if (!AppConfig.isIconEnabled()) {
                picFlag.visibility = View.INVISIBLE
            } else {
                picFlag.visibility = View.VISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard122ChildBinding> {
        return ItemCard122ChildBinding::class.java
    }

}
