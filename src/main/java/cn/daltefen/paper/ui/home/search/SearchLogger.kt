/*
 * Search-page logger built on AbsProxyLogger that supplies the page code P_search and the event
 * code Q_search, and builds its log object from the key LogKeyUtils returns for search. logObject
 * is made lazily on first read from LogCopier.copy of what onCreate returns, then gets the
 * Q_search code as its event_code.
 */
package cn.daltefen.paper.ui.home.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class SearchLogger(listener: LogListener) : AbsProxyLogger(listener) {
    val logObject: NewLogObject by lazy { LogCopier.copy(onCreate()).apply { event_code = getEventCode() } }

    override fun getPEventCode(): String {
        return "P_search"
    }

    override fun getEventCode(): String {
        return "Q_search"
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun createLogObject(): NewLogObject {
        val logObject = LogCopier.getNewLogObject(LogKeyUtils.getLogKey("search"))
        return logObject
    }
}
