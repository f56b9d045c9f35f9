/*
 * Configures the AbsProxyLogger base for the course audio synopsis: event code N_dkc, and an empty
 * refer source for any refer.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.newbigdata

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class CourseAudioSynopsisLoggerHelper(callback: LogListener) : AbsProxyLogger(callback) {
    override fun getReferSource(refer: String?): String {
        return ""
    }

    override fun getEventCode(): String {
        return "N_dkc"
    }
}
