/*
 * Logs the page keyed "pub". It uses page-view code P_pub and event code S_pub, and fetches its
 * base record from LogCopier under a key built from "pub".
 */
package cn.daltefen.paper.logger.mine

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class NewsLeakLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    private var logObject: NewLogObject? = null

    override fun getPEventCode(): String = "P_pub"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.buildKey("pub"))
    }

    override fun getPageName(): String = ""

    override fun getEventCode(): String = "S_pub"

    /**
     * Keeps a clone tagged S_pub so getLogObject can return it; getLogObject gives null before the
     * first call.
     */
    override fun onCreate(): NewLogObject {
        logObject = super.onCreate().clone().apply {
            event_code = getEventCode()
        }
        return logObject ?: createLogObject()
    }

    fun getLogObject(): NewLogObject? = logObject
}
