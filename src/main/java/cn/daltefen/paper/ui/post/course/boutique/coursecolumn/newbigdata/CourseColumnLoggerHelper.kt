/*
 * Feeds the inherited proxy logger a fixed event code, the same page name and page key, and an
 * empty refer source for any refer string passed in.
 */
package cn.daltefen.paper.ui.post.course.boutique.coursecolumn.newbigdata

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class CourseColumnLoggerHelper (listener: LogListener) : AbsProxyLogger(listener) {
    override fun getEventCode(): String {
        return "U_course"
    }

    override fun getPageName(): String = "course"

    override fun getPageKey(): String = "course"
    override fun getReferSource(refer: String?): String = ""


}
