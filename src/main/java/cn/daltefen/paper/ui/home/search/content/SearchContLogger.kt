/*
 * Logs search-content events, keeping the most recently created log object so its extra info can
 * be copied into each object before it is sent or ended. Event codes are built from an area id
 * that is looked up by page key.
 */
package cn.daltefen.paper.ui.home.search.content

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper

open class SearchContLogger(
    listener: LogListener,
) : AbsProxyLogger(listener) {

    /**
     * Written only in createLogObject. The search fragment exposes it and hands it to its adapter,
     * so they share the current log object.
     */
    var lastLogObject: NewLogObject? = null
        private set

    override fun createLogObject(): NewLogObject {
        val newLogObject = super.createLogObject()
        lastLogObject = newLogObject
        LogExtra.copyExtraInfo(newLogObject.extraInfo, lastLogObject)
        // The event code is stamped on each new object here, so callers never need to set it
        // themselves.
        lastLogObject?.event_code = getEventCode()
        return newLogObject
    }

    override fun onBeforeSend(newLogObject: NewLogObject) {
        super.onBeforeSend(newLogObject)
        // Copies the remembered object's extra info into the outgoing object. If nothing has been
        // created yet, the source passed is null.
        LogExtra.copyExtraInfo(lastLogObject?.extraInfo, newLogObject)
    }

    override fun onBeforeEnd(newLogObject: NewLogObject) {
        super.onBeforeEnd(newLogObject)
        LogExtra.copyExtraInfo(lastLogObject?.extraInfo, newLogObject)
    }

    override fun getPageName(): String = "sxw"

    private val searchAreaId: String
        get() = ActObjectTypeMapper.getSearchContentAreaId(getPageKey())

    /**
     * For an area id of A, the event code is Q_A and the page event code below is P_A.
     */
    override fun getEventCode(): String = "Q_${searchAreaId}"

    override fun getPEventCode(): String = "P_${searchAreaId}"
}
