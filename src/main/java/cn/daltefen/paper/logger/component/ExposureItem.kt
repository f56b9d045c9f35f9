package cn.daltefen.paper.logger.component

import cn.daltefen.paper.bean.newlog.NewLogObject

/**
 * An item (such as a list row) whose exposure is reported: it gives the log object to report and
 * hears when its exposure starts and ends.
 */
interface ExposureItem {

    fun newLogObject(source: String): NewLogObject?

    fun logNotImplemented()

    fun isExposureEnabled(): Boolean = true

    fun onExposureStart()

    fun onExposureEnd()
}
