/*
 * Home topic feed logger that keeps all base behaviour but returns an empty event code.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.lib.tracker.LogListener

/**
 * 首页专题流的logger
 */
class HomeSpecialLogger(listener: LogListener) : AbsHomeProxyLogger(listener) {

    override fun getEventCode(): String {
        return ""
    }
}
