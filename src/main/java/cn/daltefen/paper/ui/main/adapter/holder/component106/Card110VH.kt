/*
 * Shows the first entry of a StreamBody's serialized list as a comment-style card with a user
 * name, content, a praise count with icon, and an object name. Tapping opens the bound stream.
 * bindStream stores the body for the init click listener and then returns early on null or an
 * empty list. In those cases the views keep their last content.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard110Binding
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card110VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard110Binding, StreamBody>(layoutResId, parent) {
    init {
        // A fast repeat tap returns before analytics, navigation and ChannelTracker, so those
        // three always run together.
        itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            //数据分析埋点--详情区
            if (UserUtils.isNodeValid(nodeBody)) {
                Analytics.trackEvent("详情区", "蓝友热评")
            }
            ContentJumper.jumpToStream(body)
            ChannelTracker.track(body)
        }
    }

    fun bindStream(t: StreamBody?) {
        super.setBody(t)
        t ?: return
        // Entries after the first are ignored.
        val bean = t.serializeStreamBodyList().firstOrNull() ?: return
        binding?.apply {
            val name = bean.userBody?.sname
            // A null, empty or whitespace-only sname clears the text instead of formatting
            // card110_user_name.
            if (name == null || name.isBlank()) {
                firstTextView.text = ""
            } else {
                firstTextView.text = itemView.resources.getString(R.string.card110_user_name, name)
            }
            // praiseTimes goes through CharUtil.toInt with 0 as the fallback argument. Zero or a
            // negative result hides both the count and the icon with GONE, so the row collapses. A
            // positive value such as 3 shows "3".
            val praiseTimes = CharUtil.toInt(bean.praiseTimes, 0)
            if (praiseTimes <= 0) {
                thirdTextView.isGone = true
                imageView.isGone = true
            } else {
                thirdTextView.isVisible = true
                imageView.isVisible = true
                thirdTextView.text = praiseTimes.toString()
            }

            secondTextView.text = bean.content.orEmpty()

            // A missing objInfo or name becomes "", so an absent name and a blank name both clear
            // the fourth text.
            val objectName = bean.objInfo?.name ?: ""
            if (objectName.isBlank()) {
                fourthTextView.text = ""
            } else {
                fourthTextView.text =
                    itemView.resources.getString(R.string.card110_object_name, objectName)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard110Binding> = ItemCard110Binding::class.java
}
