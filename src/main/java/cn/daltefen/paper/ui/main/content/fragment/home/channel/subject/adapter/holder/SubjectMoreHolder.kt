/*
 * Backs the "more" row of a subject list in a RecyclerView. A tap on its text view passes a
 * fast-click guard, logs the node's log object when a node is set (with the "ztlm" tag for subject
 * types "-15", "-14" and "-16"), and then jumps to "-5".
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import com.calnolor.paper.R
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class SubjectMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val moreView: TextView = itemView.findViewById(R.id.Mv)!!

    private var nodeBody: NodeBody? = null

    private var subjectType: String? = null

    init {
        moreView.setOnClickListener { view: View ->
            handleClick(this, view)
        }
    }

    private fun handleClick(holder: SubjectMoreHolder, view: View) {
        holder.onMoreClick(view)
    }

    fun setSubjectType(type: String?) {
        subjectType = type
    }

    private fun onMoreClick(view: View) {
        // Repeat taps on the same view id that ClickUtil counts as too fast are dropped before any
        // logging or navigation.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        nodeBody?.apply {
            // Only these three subject types get the tagged log; any other value, null included,
            // takes the plain trackLog path.
            if (TextUtils.equals(subjectType, "-15") || TextUtils.equals(subjectType, "-14") || TextUtils.equals(subjectType, "-16")) {
                ChannelTracker.trackLogWithTag(newLogObject, "ztlm")
            } else {
                ChannelTracker.trackLog(newLogObject)
            }
        }
        // The jump happens whether or not a node body was set.
        ContentJumper.jumpTo("-5")
    }
}
