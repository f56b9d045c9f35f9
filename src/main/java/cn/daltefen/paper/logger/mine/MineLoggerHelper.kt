/*
 * Builds the log records for the "my" page and hands them to list items and to one promoted item.
 * onCreate stores a clone of the base record with event code E_my. setLogObjectToStreams and
 * setLogObjectToSolarTerms then assign that record to each list element, so they must run after
 * onCreate or the elements get null. bindPopularizeConfig gives the first popularize entry its own
 * record with event code E_my_kcjx, binds that entry to the tracker, and starts tracking. It stops
 * tracking after a delay.
 */
package cn.daltefen.paper.logger.mine

import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.MineConfigBody
import cn.daltefen.paper.bean.MinePopularizeBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.PopularizeTracker
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.tracker.LogCopier

class MineLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    /**
     * Created on first use through lazy; all access goes through getTracker.
     */
    private val trackerHolder by lazy { PopularizeTracker() }

    private fun getTracker(): PopularizeTracker = trackerHolder

    /**
     * Stays null until onCreate runs. Both list setters read it.
     */
    private var newLogObject: NewLogObject? = null

    /**
     * Keeps the previous entry when a later config has no popularize list, because of the early
     * return below.
     */
    private var currentPopularize: MinePopularizeBody? = null

    override fun getPageName(): String = ""

    override fun getEventCode(): String = "E_my"

    override fun onCreate(): NewLogObject {
        newLogObject = super.onCreate().clone().apply {
            event_code = getEventCode()
        }
        return newLogObject ?: createLogObject()
    }

    fun reportStart() {
        getTracker().start()
    }

    fun reportEnd() {
        getTracker().stop()
    }

    fun getLogObject(): NewLogObject? = newLogObject

    fun getPopularizeLogObject(): NewLogObject? = currentPopularize?.newLogObject

    /**
     * Assigns the record from the last onCreate to each element; an empty list changes nothing.
     */
    fun setLogObjectToStreams(array: ArrayList<StreamBody>) {
        array.forEach { body ->
            body.newLogObject = newLogObject
        }
    }

    fun bindPopularizeConfig(bean: MineConfigBody?) {
        val popularizeList = bean?.popularizeList
        // A null bean, a null list or an empty list returns without touching currentPopularize or
        // the tracker.
        if (popularizeList.isNullOrEmpty()) return
        // With event code "E_my" this yields "E_my_kcjx".
        val eventCode = "${getEventCode()}_kcjx"

        // Only the first entry is used; any others are ignored.
        currentPopularize = popularizeList.firstOrNull()
        val minePopularizeBody = currentPopularize ?: return

        // The popularize item only gets a log object when the copy succeeds
        LogCopier.copyLogObject(createLogObject())?.apply {
            // Fills the copy from the entry's objectInfo, then overrides the event code and clears
            // page_id.
            LogExtra.applyObjectInfo(minePopularizeBody.objectInfo, this)
            event_code = eventCode
            page_id = ""
            currentPopularize?.newLogObject = this
        }

        // Binding happens even when the copy above returned null, so the entry is tracked without
        // a record.
        getTracker().bind(currentPopularize)

        reportStart()
        // Tracking stops after the configured base delay plus 50 ms; the helper itself is passed
        // to the runner with the task.
        DelayedRunner.postDelayed(this, AppConfig.getBaseDelay() + 50) {
            reportEnd()
        }
    }

    fun setLogObjectToSolarTerms(array: ArrayList<SolarTermSkinBody>) {
        array.forEach { body ->
            body.newLogObject = newLogObject
        }
    }
}
