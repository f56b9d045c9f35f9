/*
 * Shows up to two entry names from a StreamBody's serialized list and opens a titled content page
 * on tap. bindStream stores the body before doing anything else, so the click listener set in init
 * reads the most recently bound body. The detail-area analytics event fires only when UserUtils
 * accepts the holder's nodeBody.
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
import com.calnolor.paper.databinding.ItemCard107Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card107VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard107Binding, StreamBody>(layoutResId, parent) {
    init {
        // Taps that ClickUtil judges too fast are dropped before any tracking or navigation. Each
        // accepted tap jumps once and logs once with the _24HOT tag.
        itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            //数据分析埋点--详情区
            if (UserUtils.isNodeValid(nodeBody)) {
                Analytics.trackEvent("详情区", "24h最热")
            }
            ContentJumper.jumpWithTitle("", "要闻常驻入口")
            ChannelTracker.trackWithTag(body, "_24HOT")
        }
    }

    fun bindStream(t: StreamBody?) {
        super.setBody(t)
        // A null body still replaces the stored one, but the views keep whatever the previous bind
        // left in them.
        t ?: return
        val list = t.serializeStreamBodyList()
        binding?.let {
            // Two or more entries show only the first two names, one entry hides the second row,
            // and none hides both. Setting isVisible to false makes a view GONE, so hidden rows
            // give up their space. Example: 5 entries show list[0] and list[1].
            when (list.size) {
                in 2..Int.MAX_VALUE -> {
                    it.firstTextView.text = list[0].name
                    it.secondTextView.text = list[1].name
                    it.firstTextView.isVisible = true
                    it.secondTextView.isVisible = true
                }
                in 1..1 -> {
                    it.firstTextView.text = list[0].name
                    it.firstTextView.isVisible = true
                    it.secondTextView.isVisible = false
                }
                else -> {
                    it.firstTextView.isVisible = false
                    it.secondTextView.isVisible = false
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard107Binding> = ItemCard107Binding::class.java
}
