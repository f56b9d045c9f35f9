/*
 * Home video logger whose event code "A_key" has no trailing underscore, unlike most home loggers,
 * and whose page event code is "P_key".
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

/**
 * 首页视频logger
 */
class HomeVideoLogger(listener: LogListener) : AbsProxyLogger(listener) {
    private var currentLogObject: NewLogObject? = null

    override fun getEventCode(): String {
        return "A_${getPageKey()}"
    }

    override fun getPEventCode(): String {
        return "P_${getPageKey()}"
    }

    /**
     * Each call clones the base object, stores it in currentLogObject and sets its event code,
     * giving "A_v1" for page key "v1".
     */
    override fun onCreate(): NewLogObject {
        val logObject = super.onCreate().clone()
        currentLogObject = logObject
        currentLogObject?.event_code = getEventCode()
        return currentLogObject ?: createLogObject()
    }

}
