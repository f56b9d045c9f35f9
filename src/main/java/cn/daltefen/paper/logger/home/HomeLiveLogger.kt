/*
 * Home live logger with fixed codes: the refer source is always "home", the event code "A_zb" and
 * the page event code "P_zb", whatever the owner.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

/**
 * 首页直播logger
 */
class HomeLiveLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getReferSource(refer: String?): String {
        return "home"
    }

    override fun getEventCode(): String {
        return "A_zb"
    }

    override fun getPEventCode(): String {
        return "P_zb"
    }
}
