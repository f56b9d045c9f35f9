/*
 * Builds and stamps analytics log objects for a short-video detail page. onCreate edits the object
 * returned by clone() on the superclass's base object and keeps it in logObject. onCopyNewlog then
 * copies that object's objectInfo onto each later copy, so onCreate has to run before copies are
 * made. logDetailPage attaches an enriched copy to the response body, its content detail and its
 * share info, then binds list logging. logEnter and logExit share startTime2, so logEnter must run
 * first for the exit duration to mean anything.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.logger

import cn.daltefen.network.response.body.ShortVideoDetailBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogExtraHelper
import cn.daltefen.paper.lib.tracker.ListLogHelper
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier

class ShortVideoDetailLogger(listener: LogListener) : AbsProxyLogger(listener) {

    private var startTime2: Long = 0
    private var endTime2: Long = 0
    var logObject: NewLogObject? = null
        private set

    override fun getPEventCode() = "P_dsdj"

    override fun getEventCode() = "N_dsdj"

    override fun onCopyNewlog(object2: NewLogObject) {
        super.onCopyNewlog(object2)
        // If onCreate has not run yet, logObject is null and the copy's objectInfo is set to null.
        object2.objectInfo = logObject?.objectInfo
    }

    public override fun onCreate(): NewLogObject {
        // The event code is changed on the object returned by clone(), not on the one
        // super.onCreate() returned.
        logObject = super.onCreate().clone()
        logObject?.event_code = getEventCode()
        // createLogObject() is used only when logObject reads null at this point.
        return logObject ?: createLogObject()
    }

    fun logDetailPage(body: ShortVideoDetailBody) {
        reportIfPending(getRequestId())
        // Calling onCreate here refreshes logObject, and the copy inherits its objectInfo through
        // onCopyNewlog.
        val cloneLog = LogCopier.copyLog(onCreate())
        cloneLog.req_id = getRequestId()
        cloneLog.event_code = getEventCode()
        LogExtra.applyObjectInfo(body.objectInfo, cloneLog)
        val programList = body.programList
        // The first program's objectInfo is applied after the body's, so where both set the same
        // fields, the program's values win; the cast throws if that element is not a
        // VideoDetailBody.
        if (!programList.isNullOrEmpty()) {
            LogExtra.applyObjectInfo(
                (programList[0] as VideoDetailBody).objectInfo, cloneLog
            )
        }
        body.newLogObject = cloneLog
        body.contentDetail?.newLogObject = cloneLog
        val contentShortVideo = body.contentDetail
        // Share info gets its own copy made by copyShareLog rather than the shared cloneLog.
        contentShortVideo?.shareInfo?.newLogObject = LogCopier.copyShareLog(cloneLog)
        ListLogHelper.bindListLogger(body.programList, this)
    }

    fun logEnter(object2: NewLogObject?) {
        object2 ?: return
        val requestId = getRequestId()
        // Read by logExit to compute the duration; it stays 0 until logEnter runs.
        startTime2 = System.currentTimeMillis()
        object2.event_code = getPEventCode()
        object2.req_id = requestId
        val extraInfo = object2.extraInfo
        extraInfo?.refer_enter_source =
            getReferSource(object2.extraInfo?.refer_enter_source)
        LogExtraHelper.recordEnter(object2)
        ChannelTracker.trackEnter(object2)
    }

    fun logExit(object2: NewLogObject?) {
        object2 ?: return
        endTime2 = System.currentTimeMillis()
        object2.event_code = getPEventCode()
        val extraInfo = object2.extraInfo
        extraInfo?.apply {
            // For example, a start of 1000 and an end of 4500 give "3500"; with no prior logEnter,
            // the duration is the full epoch time.
            duration = (endTime2 - startTime2).toString()
            refer_enter_source = getReferSource(object2.extraInfo?.refer_enter_source)
        }
        ChannelTracker.trackExit(object2)
    }
}
