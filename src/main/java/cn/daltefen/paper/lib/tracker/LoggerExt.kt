package cn.daltefen.paper.lib.tracker

import cn.daltefen.paper.logger.proxy.AbsProxyLogger

/** The page view waits for the page's request id and is reported once it arrives. */
fun AbsProxyLogger.prepareTracking() {
    setRequestIdEnabled(true)
    setReportPending(true)
}
