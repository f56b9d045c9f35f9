/*
 * Depth-page logger whose onCreate keeps the created object in currentLogObject, so that
 * logTopContent can derive the top content's log object from it. onCreate must run first, or
 * logTopContent does nothing.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier

class DepthLogger(listener: LogListener) : AbsProxyLogger(listener) {
    private var currentLogObject: NewLogObject? = null
    override fun getPEventCode(): String {
        return "P_${getPageKey()}"
    }

    override fun getEventCode(): String {
        return "A_${getPageKey()}_"
    }

    /**
     * Works on a clone of the base object and sets its event code, giving "A_123_" for page key
     * "123".
     */
    override fun onCreate(): NewLogObject {
        val logObject = super.onCreate().clone()
        currentLogObject = logObject
        currentLogObject?.event_code = getEventCode()
        return currentLogObject ?: createLogObject()
    }

    /**
     * 填充top 内容
     */
    fun logTopContent(topBody: DepthBody?) {
        if (currentLogObject == null) {
            return
        }
        // A null body or missing top content also ends the call here. Otherwise the copy gets
        // event code "A_123_dpicloop" for page key "123", plus the object info filled in by
        // LogExtra.
        val bodyInfo = topBody?.topContent ?: return
        val logObject = LogCopier.copy(currentLogObject!!)
        logObject?.apply {
            event_code = getEventCode() + "dpicloop"
        }
        LogExtra.fill(bodyInfo.objectInfo, logObject)
        bodyInfo.newLogObject = logObject
    }
}
