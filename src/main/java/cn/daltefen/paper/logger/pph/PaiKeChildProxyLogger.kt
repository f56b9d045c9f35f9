/*
 * Reports page-view code P_<pageKey> and event prefix C_<pageKey>_, and always gives "C" as the
 * refer source.
 */
package cn.daltefen.paper.logger.pph

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class PaiKeChildProxyLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPEventCode(): String {
        return "P_${getPageKey()}"
    }

    override fun getReferSource(refer: String?): String {
        return "C"
    }

    override fun getEventCode(): String {
        return "C_${getPageKey()}_"
    }
}
