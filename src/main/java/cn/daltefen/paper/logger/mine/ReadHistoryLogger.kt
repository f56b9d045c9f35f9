/*
 * Logs the history page. Its base record comes from the "history" key and its page-view code is
 * P_history.
 */
package cn.daltefen.paper.logger.mine

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class ReadHistoryLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPageName(): String = ""

    override fun getPEventCode(): String = "P_history"

    /**
     * Ignores the incoming refer and always reports "my".
     */
    override fun getReferSource(refer: String?): String = "my"

    /**
     * The trailing underscore is part of the returned prefix.
     */
    override fun getEventCode(): String = "E_history_"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.buildKey("history"))
    }
}
