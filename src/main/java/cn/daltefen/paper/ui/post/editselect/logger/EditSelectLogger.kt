/*
 * Gives the proxy logger base fixed event and page-event codes for this screen, and always reports
 * an empty page name.
 */
package cn.daltefen.paper.ui.post.editselect.logger

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class EditSelectLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getEventCode(): String {
        return "B_bjjx_"
    }

    override fun getPEventCode(): String {
        return "P_bjjx"
    }

    override fun getPageName(): String {
        return ""
    }
}
