/*
 * Overrides both of the parent's home-dependent methods, so this logger does not consult
 * isInHomeFragment.
 */
package cn.daltefen.paper.logger.pph

import cn.daltefen.paper.lib.tracker.ListLogHelper
import cn.daltefen.paper.lib.tracker.LogListener

class PPHChildLogger(listener: LogListener) : AbsPPHProxyLogger(listener) {

    override fun getPEventCode(): String = "P_${getPageKey()}"

    override fun getReferSource(refer: String?): String = "C"

    /**
     * The key comes from the page name through ListLogHelper, not from getPageKey.
     */
    override fun getEventCode(): String = "C_${ListLogHelper.toEventKey(getPageName())}_"
}
