/*
 * Holder for a "more" row in a subject list. A tap that isn't rejected as a fast repeat sends a
 * tracking log when a node object is set, then opens node "-5".
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtils
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import com.facebook.stetho.common.LogUtil
import com.calnolor.paper.R
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.tracker.ChannelTracker

class SubjectMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var nodeObject: NodeObject? = null
    private var subjectType: String? = null
    private var moreView: TextView = itemView.findViewById(R.id.more_subject)!!

    init {
        moreView.setOnClickListener {
            onMoreClick(it)
        }
    }

    fun bind(obj: ListContObject, subjectType: String?) {
        // Stores subjectType, which decides which tracking call the click makes.
        this.subjectType = subjectType
        LogUtil.d("bind,subjectType:$subjectType")
    }

    private fun onMoreClick(view: View) {
        // Fast repeat taps, checked per view id, are dropped before any tracking or navigation.
        if (ClickUtils.isFastClick(view.id)) {
            return
        }
        nodeObject?.let {
            // Subject types "-15", "-14" and "-16" are logged with the "ztlm" tag, and all others
            // use plain trackLog. TextUtils.equals treats a null subjectType as not equal, so null
            // takes the plain path.
            if (TextUtils.equals(subjectType, "-15") || TextUtils.equals(subjectType, "-14") || TextUtils.equals(subjectType, "-16")) {
                ChannelTracker.trackLogWithTag(it.newLogObject, "ztlm")
            } else {
                ChannelTracker.trackLog(it.newLogObject)
            }
        }
        // Navigation runs whether or not anything was tracked.
        ContentJumper.openNode("-5")
    }
}
