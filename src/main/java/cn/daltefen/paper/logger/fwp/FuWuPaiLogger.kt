/*
 * Logger with fixed codes: event code "B_fwp", page event code "P_fwp" and an always empty page
 * name, whatever the owner or page key.
 */
package cn.daltefen.paper.logger.fwp

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class FuWuPaiLogger(listener: LogListener) : AbsProxyLogger(listener) {
    override fun getPageName(): String {
        return ""
    }

    override fun getEventCode(): String {
        return "B_fwp"
    }

    override fun getPEventCode(): String {
        return "P_fwp"
    }
}
