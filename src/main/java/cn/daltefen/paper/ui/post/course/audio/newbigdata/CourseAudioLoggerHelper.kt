/*
 * Configures the AbsProxyLogger base for the course audio page: page event code P_dkc, event code
 * N_dkc and an empty refer source. A pay-field step runs after the base's before-send and
 * before-end hooks. It also keeps a lazily created LogObject, a play start time that callers set
 * and read, and builds page view ids from the current nano time.
 */
package cn.daltefen.paper.ui.post.course.audio.newbigdata

import cn.daltefen.paper.bean.log.LogObject
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class CourseAudioLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    /**
     * Stays 0 until setPlayStartTime is called.
     */
    private var playStartTime: Long = 0L

    private val logObject: Lazy<LogObject> = lazy { createOldLogObject() }

    private val getLogObject: LogObject
        get() = logObject.value

    private fun createOldLogObject() = LogObject()

    override fun getPEventCode(): String {
        return "P_dkc"
    }

    override fun getReferSource(refer: String?): String {
        return ""
    }

    override fun onBeforeSend(newLogObject: NewLogObject) {
        // The base hook runs first, so the pay-field step sees whatever the base has already
        // filled in.
        super.onBeforeSend(newLogObject)
        syncPayInfo(newLogObject)
    }

    override fun onBeforeEnd(newLogObject: NewLogObject) {
        super.onBeforeEnd(newLogObject)
        syncPayInfo(newLogObject)
    }

    // 重新写回自身的付费字段
    private fun syncPayInfo(newLogObject: NewLogObject) {
        newLogObject.extraInfo.pay_type = newLogObject.extraInfo.pay_type
        newLogObject.extraInfo.pay_value = newLogObject.extraInfo.pay_value
    }

    override fun getEventCode(): String {
        return "N_dkc"
    }

    fun fetchLogObject(): LogObject {
        return this.getLogObject
    }

    fun generatePvId(): String {
        // The id is "pv_" followed by System.nanoTime(), for example pv_123456789. nanoTime counts
        // from an arbitrary origin, so the id holds no wall-clock time.
        return "pv_" + System.nanoTime()
    }

    fun getPlayStartTime(): Long {
        return this.playStartTime
    }

    fun setPlayStartTime(time: Long) {
        this.playStartTime = time
    }
}
