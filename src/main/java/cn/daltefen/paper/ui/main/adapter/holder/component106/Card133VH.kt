/*
 * Shows the first two entry names as a pair of titles. On tap it opens the bound body's link and
 * tracks the body through ChannelTracker. bindStream sets body before anything else, so the click
 * listener from init acts on the most recent bind. The detail-area event fires only when UserUtils
 * accepts nodeBody.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.databinding.ItemCard133Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card133VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard133Binding, StreamBody>(layoutResId, parent) {
    init {
        itemView.setOnClickListener {
            // Fast repeat taps are dropped before any tracking or navigation.
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            //数据分析埋点--详情区
            if (UserUtils.isNodeValid(nodeBody)) {
                Analytics.trackEvent("详情区", "蓝鲸填字")
            }
            // body?.link is passed even when body or link is null, so jumpByLink receives that
            // null.
            ContentJumper.jumpByLink(body?.link)
            ChannelTracker.track(body)
        }
    }

    fun bindStream(t: StreamBody?) {
        super.setBody(t)
        // Null input clears the stored body but leaves both titles as they were last bound.
        t ?: return
        val list = t.serializeStreamBodyList()
        binding?.let {
            // The titles are set only when there are at least two entries. With fewer entries,
            // both titles are hidden.
            if (list.size > 1) {
                it.apply {
                    itemTitle.isVisible = true
                    bottomTitle.isVisible = true
                    // A null name shows as an empty title rather than leaving the previous text.
                    itemTitle.text = list[0].name.orEmpty()
                    bottomTitle.text = list[1].name.orEmpty()
                }
            } else {
                it.itemTitle.isVisible = false
                it.bottomTitle.isVisible = false
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard133Binding> = ItemCard133Binding::class.java
}
