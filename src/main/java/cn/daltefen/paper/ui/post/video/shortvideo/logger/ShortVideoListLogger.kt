/*
 * Gives the short-video list its page and list event codes, and hands out a clone of the base log
 * object tagged with the list code.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.logger

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class ShortVideoListLogger(listener: LogListener) : AbsProxyLogger(listener) {
    override fun getPEventCode() = "P_djfl"

    override fun getEventCode() = "L_djfl"

    private var logObject: NewLogObject? = null

    override fun onCreate(): NewLogObject {
        logObject = super.onCreate().clone()
        logObject?.event_code = getEventCode()
        return logObject ?: createLogObject()
    }
}
