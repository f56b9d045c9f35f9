/*
 * Gives the proxy logger fixed values for the collection page. The page event is P_collect and the
 * event prefix is E_collect_. The refer source is always "my", whatever refer is passed in. Log
 * objects are built from the log key looked up for "collect".
 */
package cn.daltefen.paper.ui.mine.collect

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogCopier

//"collect", "P_collect", "E_collect_"
class MyCollectLogger(listener: LogListener) : AbsProxyLogger(listener) {
    override fun getPageName(): String {
        return ""
    }

    override fun getPEventCode(): String {
        return "P_collect"
    }

    override fun getReferSource(refer: String?): String {
        return "my"
    }

    override fun getEventCode(): String {
        return "E_collect_"
    }

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.getLogKey("collect"))
    }
}
