package cn.daltefen.paper.ui.main.adapter.holder.component106

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.databinding.ItemCard108Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

/**
 * Holder for card 108. It shows the names of up to three nested entries and jumps to the bound
 * stream on click.
 */
class Card108VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard108Binding, StreamBody>(layoutResId, parent) {
    init {
        itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            //数据分析埋点--详情区
            if (UserUtils.isNodeValid(nodeBody)) {
                Analytics.trackEvent("详情区", "早晚报")
            }
            ContentJumper.jumpToStream(body)
            ChannelTracker.trackWithTag(body, "zaowanbao")
        }
    }

    fun bindStream(t: StreamBody?) {
        // The body is set before the null check, so a null item also replaces the body that the
        // click handler reads.
        super.setBody(t)
        t ?: return
        val list = t.serializeStreamBodyList()
        getBinding()?.let {
            // Unused rows become INVISIBLE rather than GONE, so the card keeps a three-row height.
            // For example, with 2 entries title3 is hidden but its space stays; with 5 entries
            // only the first three are shown.
            when (list.size) {
                in 3..Int.MAX_VALUE -> {
                    it.title1.text = list[0].name
                    it.title2.text = list[1].name
                    it.title3.text = list[2].name
                    it.title1.isVisible = true
                    it.title2.isVisible = true
                    it.title3.isVisible = true
                }
                2 -> {
                    it.title1.text = list[0].name
                    it.title2.text = list[1].name
                    it.title1.isVisible = true
                    it.title2.isVisible = true
                    it.title3.isInvisible = true
                }
                1 -> {
                    it.title1.text = list[0].name
                    it.title1.isVisible = true
                    it.title2.isInvisible = true
                    it.title3.isInvisible = true
                }
                else -> {
                    it.title1.isInvisible = true
                    it.title2.isInvisible = true
                    it.title3.isInvisible = true
                }
            }

        }
    }

    override fun bindingClass(): Class<ItemCard108Binding> = ItemCard108Binding::class.java
}
