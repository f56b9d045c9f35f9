/*
 * Logs the settings page with page-view code P_setting and event code E_setting, using a base
 * record built from the "setting" key.
 */
package cn.daltefen.paper.logger.mine

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class SettingLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    private var logObject: NewLogObject? = null

    override fun getPEventCode(): String = "P_setting"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.buildKey("setting"))
    }

    override fun getPageName(): String = ""

    override fun getEventCode(): String = "E_setting"

    /**
     * Stores a clone tagged E_setting for getLogObject, which returns null until this runs.
     */
    override fun onCreate(): NewLogObject {
        logObject = super.onCreate().clone().apply {
            event_code = getEventCode()
        }
        return logObject ?: createLogObject()
    }

    fun getLogObject(): NewLogObject? = logObject
}
