/*
 * Supplies tracking identifiers for the subject list page: fixed page and event codes, and a log
 * object built from the template for the ztlm key, with page_id cleared and the subject id
 * recorded as a node-type page object.
 */
package cn.daltefen.paper.ui.pph.subject

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils

class SubjectListLoggerHelper(private val subjectId: String?,listener: LogListener) : AbsProxyLogger(listener) {
    override fun getPageName(): String = ""

    override fun getPEventCode(): String = "P_ztlm"

    override fun getEventCode(): String = "L_ztlm_"

    override fun createLogObject(): NewLogObject {
        return LogCopier.copy(LogKeyUtils.fromKey("ztlm")).apply {
            page_id = null
            extraInfo.page_object_id = subjectId
            extraInfo.page_object_type = "node"
        }
    }
}
