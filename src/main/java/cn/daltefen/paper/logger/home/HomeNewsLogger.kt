/*
 * The event code is always "A_" plus the page key plus "_", even outside home.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.lib.tracker.LogListener

/**
 * 首页新闻流的logger
 */
class HomeNewsLogger(listener: LogListener) : AbsHomeProxyLogger(listener) {
    override fun getEventCode(): String {
        return "A_${getPageKey()}_"
    }
}
