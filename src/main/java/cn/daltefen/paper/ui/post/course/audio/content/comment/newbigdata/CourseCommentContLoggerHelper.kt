/*
 * Configures the AbsProxyLogger base for course comment content: event code N_dkc, and an empty
 * refer source for any refer.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.newbigdata

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class CourseCommentContLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {
    override fun getReferSource(refer: String?): String {
        return ""
    }

    override fun getEventCode(): String {
        return "N_dkc"
    }
}
