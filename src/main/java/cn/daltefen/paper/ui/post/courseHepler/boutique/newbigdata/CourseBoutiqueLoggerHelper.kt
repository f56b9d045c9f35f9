/*
 * Supplies the proxy logger base with this course page's fixed event code and page key, takes the
 * page name from the listener or falls back to "course", and reports an empty refer source.
 */
package cn.daltefen.paper.ui.post.courseHepler.boutique.newbigdata

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class CourseBoutiqueLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getEventCode(): String {
        return "U_course"
    }

    override fun getPageKey(): String {
        return "course"
    }

    override fun getPageName(): String {
        return getListener().getPageName() ?: "course"
    }

    override fun getReferSource(refer: String?): String {
        return ""
    }
}
