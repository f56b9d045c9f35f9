package cn.daltefen.paper.share.helper

import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.bean.NewsTimeline
import cn.daltefen.paper.util.ui.ShareDialogs

/**
 * Shares a timeline (not in the tree), written from its caller, the live page's timeline dialog: the app's
 * timeline card share panel, shown in the given fragment manager.
 */
class TimelineShareHelper {

    fun share(fragmentManager: FragmentManager, timeline: NewsTimeline?) {
        if (timeline == null) {
            return
        }
        ShareDialogs.createTimelineShare(timeline).showDialog(fragmentManager)
    }
}
