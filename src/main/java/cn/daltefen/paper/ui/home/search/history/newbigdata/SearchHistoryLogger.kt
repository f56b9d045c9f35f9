/*
 * Supplies the "P_search" and "Q_search" event codes to the AbsProxyLogger base and tags a hot
 * search response with log objects. logHotSearch gives the share info one object and each hot word
 * its own object. Every object comes from a separate LogCopier.copy of onCreate() with the event
 * code set. Hot word objects also carry the word and the word type "hot".
 */
package cn.daltefen.paper.ui.home.search.history.newbigdata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.HotSearchWordSortBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class SearchHistoryLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPEventCode(): String = "P_search"

    override fun getEventCode(): String = "Q_search"

    /**
     * Built on first access and then reused, with the same event code that logHotSearch sets.
     */
    val logObject: NewLogObject by lazy {
        LogCopier.copy(onCreate()).apply {
            setEvent_code(getEventCode())
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun createLogObject(): NewLogObject {
        // The key passed to the base logger is built from "search".
        return LogCopier.getNewLogObject(LogKeyUtils.createKey("search"))
    }

    /**
     * A null body does nothing. A null shareInfo or list skips only that part, and an empty list
     * attaches nothing.
     */
    fun logHotSearch(searchHotInfo: HotSearchWordSortBody?) {
        if (searchHotInfo == null) {
            return
        }
        val eventCode = getEventCode()
        //分享
        searchHotInfo.shareInfo?.let {
            val logObject = LogCopier.copy(onCreate())
            logObject.setEvent_code(eventCode)
            it.newLogObject = logObject
        }
        //热门推荐
        searchHotInfo.list?.let { hotList ->
            hotList.forEach {
                // A new copy is made for each word so that the search word written below stays
                // with that item alone.
                val logObject = LogCopier.copy(onCreate())
                logObject.setEvent_code(eventCode)
                val extraInfo = logObject.extraInfo
                extraInfo.setSearch_word(it.word)
                extraInfo.setSearch_word_type("hot")
                it.newLogObject = logObject
            }
        }
    }

}
