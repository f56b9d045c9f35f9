/*
 * Renders up to three entry names in a card of fixed height and, on tap, opens the bound stream
 * and logs it with the zaowanbao tag. The listener from init reads body, which bindStream sets
 * first, so it always refers to the latest bind. The detail-area analytics event fires only when
 * UserUtils accepts the nodeBody passed in from the adapter. The layout is inflated through the
 * ItemCard108Binding class that getBindingClass names.
 */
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

class Card108VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard108Binding, StreamBody>(layoutResId, parent) {
    init {
        // ClickUtil.isFastClick decides for this view whether a tap came too soon after the last
        // one. A rejected tap neither tracks nor navigates.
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
        super.setBody(t)
        // On null the stored body is cleared, but the rows keep their previous text and
        // visibility.
        t ?: return
        val list = t.serializeStreamBodyList()
        binding?.let {
            // Unused rows become INVISIBLE rather than GONE, so the card keeps a three-row height.
            // For example, with 2 entries thirdTextView is hidden but its space stays; with 5 entries
            // only the first three are shown.
            when (list.size) {
                in 3..Int.MAX_VALUE -> {
                    it.firstTextView.text = list[0].name
                    it.secondTextView.text = list[1].name
                    it.thirdTextView.text = list[2].name
                    it.firstTextView.isVisible = true
                    it.secondTextView.isVisible = true
                    it.thirdTextView.isVisible = true
                }
                2 -> {
                    it.firstTextView.text = list[0].name
                    it.secondTextView.text = list[1].name
                    it.firstTextView.isVisible = true
                    it.secondTextView.isVisible = true
                    it.thirdTextView.isInvisible = true
                }
                1 -> {
                    it.firstTextView.text = list[0].name
                    it.firstTextView.isVisible = true
                    it.secondTextView.isInvisible = true
                    it.thirdTextView.isInvisible = true
                }
                else -> {
                    // With zero entries all three rows become INVISIBLE, leaving an empty card at
                    // full height. Their texts are not reset, only hidden.
                    it.firstTextView.isInvisible = true
                    it.secondTextView.isInvisible = true
                    it.thirdTextView.isInvisible = true
                }
            }

        }
    }

    override fun getBindingClass(): Class<ItemCard108Binding> = ItemCard108Binding::class.java
}
