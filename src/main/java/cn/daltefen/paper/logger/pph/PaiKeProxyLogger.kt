/*
 * Uses the same codes as the child logger, but its refer source is always "pph" whatever refer
 * comes in.
 */
package cn.daltefen.paper.logger.pph

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class PaiKeProxyLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPEventCode(): String {
        return "P_${getPageKey()}"
    }

    override fun getReferSource(refer: String?): String {
        return "pph"
    }

    override fun getEventCode(): String {
        return "C_${getPageKey()}_"
    }
}
