/*
 * Builds its event code as "A_", then the page key, then a trailing underscore.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.lib.tracker.LogListener

class HomeChildFirstLogger(listener: LogListener) :
    AbsHomeProxyLogger(listener) {
    override fun getEventCode(): String = "A_" + getPageKey() + "_"
}
