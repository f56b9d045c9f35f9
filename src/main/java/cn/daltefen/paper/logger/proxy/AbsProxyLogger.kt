/*
 * Base for page loggers that observe a LifecycleOwner and send page-view start and end events
 * through ChannelTracker. A single cached record is built once by createLogObject. onCreate
 * refreshes it with the pv id, request id, page name and page-view code. Each report clones that
 * record, sets the event code and refer source, runs a subclass hook, then sends it. A start goes
 * out on reportIfPending or, once the pending flag is cleared, on ON_RESUME. An end goes out on
 * ON_PAUSE with the time since the last start. Page code and page id come from the listener and
 * are cached.
 */
package cn.daltefen.paper.logger.proxy

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtraHelper
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier

abstract class AbsProxyLogger(private val listener: LogListener) : ILogger {

    /**
     * 页面统计要采集的唯一标识
     * */
    private var pageCode: String? = null
    /**
     * Holds the listener's page id after the first non-null fetch.
     */
    private var pageIdCache: String? = null

    /**
     * While true, ON_RESUME sends nothing and reportIfPending sends once. After it is cleared,
     * each ON_RESUME of a visible owner attempts a start.
     */
    private var reportPending = true
    /**
     * When true, a start needs a non-blank request id and an end needs a request id already set;
     * when false, both go out without one.
     */
    private var requestIdEnabled = true
    private var position = 1

    /**
     * Fixed for the instance's lifetime and taken from nanoTime at construction.
     */
    private val pvId: String = "pv_${System.nanoTime()}"
    private var requestId: String? = null
    /**
     * startTime is set at each start and endTime at each pause; their difference is sent as
     * duration.
     */
    private var startTime = 0L
    private var endTime = 0L

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Created on the first onCreate and reused afterwards, so every report clones the same base
     * record.
     */
    private var cachedLogObject: NewLogObject? = null

    open fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.buildKey(getPageName()))
    }

    /**
     * Falls back from the page id to the top activity's simple class name, and then to "".
     */
    open fun getPageName(): String {
        val pageId = getPageId()
        return if (pageId.isBlank()) {
            val activity = ActivityStackManager.getTopActivity()
            (activity?.javaClass?.simpleName ?: "")
        } else {
            pageId
        }
    }

    /**
     * Called on the clone just before a start is filled and sent; it does nothing by default.
     */
    open fun onBeforeSend(newLogObject: NewLogObject) {

    }

    /**
     * Called on the clone just before an end is sent; it does nothing by default.
     */
    open fun onBeforeEnd(newLogObject: NewLogObject) {

    }

    /** Hook for the copy of this page's record that a list item gets (see ListLogHelper.bindListLogger). */
    open fun onCopyNewlog(newLogObject: NewLogObject) {
    }

    /**
     * Null or blank becomes ""; any other value passes through unchanged.
     */
    open fun getReferSource(refer: String?): String {
        return if (refer.isNullOrBlank()) "" else refer
    }

    open fun getPEventCode(): String {
        return "P_${getPageKey()}"
    }

    protected fun setPageCode(e: String?) {
        pageCode = e
    }

    protected fun getPageCodeCache(): String? {
        return pageCode
    }

    fun getPageCode(): String {
        // Caches only a non-null listener value, so a null result is fetched again on the next
        // call. A blank value is cached but returned as "".
        val pageCode = this.pageCode ?: listener.fetchPageCode()?.apply {
            this@AbsProxyLogger.pageCode = this
        }
        Logger.log("fetchPageCode:$pageCode")
        return if (pageCode.isNullOrBlank()) "" else pageCode
    }

    fun getPageId(): String {
        // Same caching rule as getPageCode: null is fetched again and blank is returned as "".
        val pageId = pageIdCache ?: listener.fetchPageId()?.apply {
            pageIdCache = this
        }
        Logger.log("pageId:$pageId")
        return if (pageId.isNullOrBlank()) "" else pageId
    }

    fun getListener(): LogListener {
        return listener
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwner
    }

    open fun getPageKey(): String {
        // Uses the page code if it is non-blank, otherwise the cached or fetched page id,
        // otherwise "". For example, code "" and id "news" give "news". A blank id is returned as
        // it is.
        return getPageCode().takeIf { it.isNotBlank() } ?: (pageIdCache ?: listener.fetchPageId())?.also {
            pageIdCache = it
        } ?: ""
    }

    fun setRequestIdEnabled(requestIdState: Boolean) {
        requestIdEnabled = requestIdState
    }

    override fun getRequestId(): String = requestId ?: ""

    override fun setRequestId(requestId: String?) {
        this.requestId = requestId
        // Also updates the cached record so later clones carry the new id.
        cachedLogObject?.req_id = requestId
    }

    fun disableReport() {
        reportPending = false
        requestIdEnabled = false
    }

    fun setReportPending(state: Boolean) {
        reportPending = state
    }

    /**
     * The flag is cleared even when reportPv returns early for lack of a request id, so the start
     * is then left to ON_RESUME.
     */
    @Throws(CloneNotSupportedException::class)
    override fun reportIfPending(requestId: String?) {
        if (reportPending) {
            reportPv(requestId)
            reportPending = false
        }
    }

    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun getPosition(): Int = position

    open fun getPvId(): String = pvId

    /**
     * Every call rewrites these fields on the cached record and queries the listener again through
     * getPageName.
     */
    override fun onCreate(): NewLogObject {
        val logObject = cachedLogObject ?: createLogObject().also { cachedLogObject = it }
        logObject.pv_id = getPvId()
        logObject.req_id = getRequestId()
        logObject.page_id = getPageName()
        logObject.p_event_code = getPEventCode()
        logObject.extraInfo?.apply {
            val referEnterType = refer_enter_type
            // Defaults a null or blank enter type to "click". The check is skipped when extraInfo
            // is null.
            if (referEnterType == null || referEnterType.isBlank()) refer_enter_type = "click"
        }
        cachedLogObject = logObject
        return logObject
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("event:${event.name}")
        // Updated on every event, so isInHomeFragment in subclasses sees the latest source.
        lifecycleOwner = source

        // Owners that are not Fragments count as visible; a hidden Fragment reports neither start
        // nor end.
        val isShow = (source as? Fragment)?.isVisible ?: true
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (isShow && !reportPending) reportPv(getRequestId())
            }

            Lifecycle.Event.ON_PAUSE -> {
                // The end is sent only if a request id was set or the request-id requirement is
                // off.
                if (isShow && (!getRequestId().isBlank() || !requestIdEnabled)) {
                    endTime = System.currentTimeMillis()
                    onCreate().clone().also {
                        it.event_code = getPEventCode()
                        it.extraInfo?.apply {
                            // Uses the startTime from the last start; if no start was sent,
                            // startTime keeps its earlier value.
                            duration = (endTime - startTime).toString()
                            refer_enter_source = getReferSource(it.extraInfo?.refer_enter_source)
                        }
                        onBeforeEnd(it)
                        ChannelTracker.reportPvEnd(it)
                    }
                }
            }

            else -> println()
        }
    }

    @Throws(CloneNotSupportedException::class)
    private fun reportPv(requestId: String?) {
        // For example, a null id while requestIdEnabled is true sends nothing and leaves startTime
        // unchanged.
        if (requestId.isNullOrBlank() && requestIdEnabled) return
        startTime = System.currentTimeMillis()
        // The event code and request id are set on the clone, and the hook then sees the clone,
        // not the cached record.
        onCreate().clone().also {
            it.event_code = getPEventCode()
            it.req_id = requestId
            it.extraInfo?.apply {
                refer_enter_source = getReferSource(refer_enter_source)
            }
            onBeforeSend(it)
            // Extras are filled after the subclass hook and before sending.
            LogExtraHelper.fillExtra(it)
            ChannelTracker.reportPvStart(it)
        }
    }
}
