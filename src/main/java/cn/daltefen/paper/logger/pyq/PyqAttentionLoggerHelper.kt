/*
 * Builds follow-event log objects for the pyq feed. logFollow copies the object from onCreate()
 * twice and gives both copies the same event code. Only postLogObject also gets the post object
 * type. Callers read both fields after calling logFollow().
 */
package cn.daltefen.paper.logger.pyq

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.PopularizeTracker

class PyqAttentionLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    private val lazyProvider = lazy {
        PopularizeTracker()
    }

    /**
     * Returns the same source for every refer value, null included, because the argument is never
     * read.
     */
    override fun getReferSource(refer: String?): String {
        return "pyq"
    }

    override fun getEventCode(): String {
        return "E_pyqtj"
    }

    var logObject: NewLogObject? = null
        private set
    var postLogObject: NewLogObject? = null
        private set

    fun logFollow() {
        // Each call replaces both fields. If a copy is null, that field becomes null and no event
        // code is set on it.
        logObject = LogCopier.copy(onCreate())?.apply {
            event_code = "D_pyqgz"
        }
        // Same event, additionally marked as acting on a post
        postLogObject = LogCopier.copy(onCreate())?.apply {
            event_code = "D_pyqgz"
        }
        // If extraInfo is null, the object type stays unset.
        postLogObject?.extraInfo?.apply {
            act_object_type = "post"
        }
    }
}
