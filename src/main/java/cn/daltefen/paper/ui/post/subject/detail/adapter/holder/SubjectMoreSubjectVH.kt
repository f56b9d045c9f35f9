/*
 * Shows a link to more subjects. bindSubjectType must store the subject type along with the body,
 * because a tap uses that type to choose tracking and destination. The click tracks the node or
 * log object, opens a channel or subject page, and logs a channel event for types 2, 3 and 4.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.databinding.ItemSubjectMoreBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper

internal class SubjectMoreSubjectVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : ViewBindingWrapperVH<ItemSubjectMoreBinding, StreamBody>(layoutId, parent) {
    private var subjectType: String? = null

    init {
        itemView.setOnClickListener(::onClick)
    }

    override fun getBindingClass(): Class<ItemSubjectMoreBinding> =
        ItemSubjectMoreBinding::class.java

    private fun onClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        val body = (body?.ext as? SpecialInfoChildListBody) ?: return
        // Types 2, 3 and 4 track the node under a fixed id; every other type, null included,
        // tracks only the log object.
        if (TextUtils.equals(subjectType, "2")
            || TextUtils.equals(subjectType, "4")
            || TextUtils.equals(subjectType, "3")
        )
            ChannelTracker.trackNode(body.newLogObject, "ztlm")
        else
            ChannelTracker.trackLog(body.newLogObject)

        // Type 1 opens a fixed channel; any other type, null included, goes to openSubject.
        if (TextUtils.equals("1", subjectType))
            ContentJumper.openChannel("-5")
        else
            ContentJumper.openSubject(subjectType)
        if (TextUtils.equals(subjectType, "2")) { // 湃客
            ChannelTracker.log("-15", "湃客专题页-浏览更多专题底导")
        } else if (TextUtils.equals(subjectType, "4")) { // 政务
            ChannelTracker.log("-14", "政务专题页-浏览更多专题底导")
        } else if (TextUtils.equals(subjectType, "3")) { // 媒体
            ChannelTracker.log("-16", "媒体专题页-浏览更多专题底导")
        }
    }

    fun bindSubjectType(body: StreamBody?, subjectType: String?) {
        this.subjectType = subjectType
        super.setBody(body)
    }
}
