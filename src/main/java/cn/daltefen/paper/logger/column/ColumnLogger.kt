/*
 * Builds column-page log objects for a node stream and its header node. bindNodeStream sets the
 * page code from the first node and stamps a log object on each later node. It then passes the
 * header node to attachNodeLogObject, which also records lastLogObject. Event codes depend on
 * inColumn, so that flag must be set before binding.
 */
package cn.daltefen.paper.logger.column

import android.text.TextUtils
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.ColumnStreamBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class ColumnLogger(listener: LogListener) : AbsProxyLogger(listener) {
    var inColumn = false
    var lastLogObject: NewLogObject? = null
        private set

    fun bindNodeStream(body: ColumnStreamBody) {
        val nodeList = body.nodeList
        // An empty or null list leaves everything unchanged. The first node gets no log object;
        // only its bigDataCode, with "lm" appended, is used as the page code.
        if (nodeList.isNullOrEmpty()) return
        //单独处理第一个，然后为当前页面id
        val first = nodeList[0]
        if (!TextUtils.isEmpty(first.bigDataCode)) {
            setPageCode(first.bigDataCode + "lm")
        }
        // Read once before the loop, so every node in one call shares this prefix. With inColumn
        // false the prefix is "L_", and a node code "abc" gives "L_abc".
        val prefix = getEventCode()
        for (i in 1 until nodeList.size) {
            val nodeBody = nodeList[i]
            if (!getPageCodeCache().isNullOrEmpty()) {
                nodeBody.bigDataCode = getPageCodeCache().orEmpty()
            }
            val logObject = LogCopier.copy(onCreate())
            logObject.event_code = prefix + nodeBody.bigDataCode
            logObject.extraInfo.page_object_id = nodeBody.nodeId
            logObject.extraInfo.page_object_type = "node"
            nodeBody.newLogObject = logObject
        }

        attachNodeLogObject(body.nodeBody)
    }

    private fun attachNodeLogObject(nodeBody: NodeBody?) {
        //headerInfo 单独处理
        if (nodeBody == null || nodeBody.newLogObject != null) {
            return
        }
        val logObject = LogCopier.copy(onCreate())
            .apply {
                event_code = getEventCode() + getPageCodeCache()
                extraInfo.page_object_id = nodeBody.nodeId
                extraInfo.page_object_type = "node"
            }
        nodeBody.newLogObject = logObject
        lastLogObject = LogCopier.copy(logObject)
            ?.apply {
                event_code = getEventCode() + getPageCodeCache()
            }
    }

    override fun getEventCode(): String {
        return if (inColumn) {
            "L_${getListener().columnId()}_"
        } else {
            "L_"
        }
    }

    /**
     * Stores the object found under the listener's page name in the "lm" slot. If the name is
     * empty or nothing is stored under it, whatever "lm" already held is used.
     */
    override fun createLogObject(): NewLogObject {
        val pageName = getListener().pageName()
        if (!TextUtils.isEmpty(pageName)) {
            val pageLogObject = LogKeyUtils.getLogObject(pageName)
            if (pageLogObject != null) {
                LogKeyUtils.putLogObject("lm", pageLogObject)
            }
        }
        return LogCopier.getNewLogObject(LogKeyUtils.getLogObject("lm"))
    }
}
