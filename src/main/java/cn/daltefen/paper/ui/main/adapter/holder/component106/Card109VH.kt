/*
 * Shows up to two entries, each beside an icon and attributed to a user. The text is HTML built
 * from the card109_user_content string with the entry's user sname and its name. Tapping opens the
 * bound stream. bindStream records the body first, and the click listener from init then reads it
 * for navigation and ChannelTracker. The detail-area event is sent only when UserUtils accepts
 * nodeBody. A row with no entry becomes INVISIBLE, so the card keeps its two-row height.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.Html
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard109Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card109VH(@LayoutRes layoutResId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard109Binding, StreamBody>(layoutResId, parent) {
    init {
        // Taps judged too fast by ClickUtil are ignored entirely, so tracking and navigation
        // happen together or not at all.
        itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            //数据分析埋点--详情区
            if (UserUtils.isNodeValid(nodeBody)) {
                Analytics.trackEvent("详情区", "服务鲸")
            }
            ContentJumper.jumpToStream(body)
            ChannelTracker.track(body)
        }
    }

    fun bindStream(t: StreamBody?) {
        super.setBody(t)
        // On null only the stored body changes, and the texts and icons stay as they were last
        // bound.
        t ?: return
        val list = t.serializeStreamBodyList()
        binding?.let {
            // With two or more entries only the first two are used, and both icons are shown.
            when (list.size) {
                in 2..Int.MAX_VALUE -> {
                    // sname is read through a nullable userBody, so an entry without user data
                    // falls into the empty-text branch.
                    val sname = list[0].userBody?.sname
                    // Text is set only when both the name and the sname are non-null; otherwise
                    // the view's text is cleared.
                    if (list[0].name != null && sname != null) {
                        // The formatted string passes through Html.fromHtml, so markup in the
                        // resource or in sname or name is shown as styled text rather than
                        // literally.
                        it.firstTextView.text = Html.fromHtml(
                            itemView.context.getString(
                                R.string.card109_user_content,
                                sname,
                                list[0].name
                            )
                        )
                    } else {
                        it.firstTextView.text = ""
                    }
                    // The second row follows the same rule on list[1]. Example: if list[1] has a
                    // name but no userBody, secondTextView is left empty yet stays visible with
                    // its icon.
                    val sname1 = list[1].userBody?.sname
                    if (list[1].name != null && sname1 != null) {
                        it.secondTextView.text = Html.fromHtml(
                            itemView.context.getString(
                                R.string.card109_user_content,
                                sname1,
                                list[1].name
                            )
                        )
                    } else {
                        it.secondTextView.text = ""
                    }
                    // Rows stay visible even when their text was cleared, so an entry that lacks
                    // data still shows its icon beside an empty line.
                    it.firstTextView.isVisible = true
                    it.secondTextView.isVisible = true
                    it.firstImageView.isVisible = true
                    it.secondImageView.isVisible = true
                }
                in 1..1 -> {
                    val sname = list[0].userBody?.sname
                    if (list[0].name != null && sname != null) {
                        it.firstTextView.text = Html.fromHtml(
                            itemView.context.getString(
                                R.string.card109_user_content,
                                sname,
                                list[0].name
                            )
                        )
                    } else {
                        it.firstTextView.text = ""
                    }
                    it.firstTextView.isVisible = true
                    it.firstImageView.isVisible = true
                    // Only the second row and its icon are hidden, and INVISIBLE keeps their
                    // space.
                    it.secondTextView.isInvisible = true
                    it.secondImageView.isInvisible = true
                }
                else -> {
                    // With no entries, both rows and both icons turn INVISIBLE without their text
                    // being cleared, so the card keeps its height but looks empty.
                    it.firstTextView.isInvisible = true
                    it.secondTextView.isInvisible = true
                    it.firstImageView.isInvisible = true
                    it.secondImageView.isInvisible = true
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard109Binding> = ItemCard109Binding::class.java
}
