/*
 * Supplies the page event code, item event code and base log object for the letter content screen
 * to the proxy logger base class. It binds no per-item objects, and the activity registers it as a
 * lifecycle observer with reporting disabled.
 */
package cn.daltefen.paper.ui.mine.message.letter

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class LetterContentLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPageName(): String = ""

    override fun getPEventCode(): String = "P_private"

    override fun getEventCode(): String = "E_private"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.fromKey("private"))
    }

}
