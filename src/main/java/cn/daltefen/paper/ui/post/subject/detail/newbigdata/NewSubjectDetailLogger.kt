/*
 * Builds tracking objects for a subject detail response and attaches them to the body, its special
 * info, each child node and each item in a node's list, so those parts can report events later.
 * Every event code comes from getSubjectTypeCode, which maps the base class's page key to a short
 * type suffix. The constructor calls prepareTracking once, before attachLogObjects can run.
 */
package cn.daltefen.paper.ui.post.subject.detail.newbigdata

import cn.daltefen.network.response.body.SubjectDetailBody
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.copyLogObject
import cn.daltefen.paper.lib.tracker.deriveLogObject
import cn.daltefen.paper.lib.tracker.fillObjectInfo
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.prepareTracking

class NewSubjectDetailLogger(listener: LogListener) : AbsProxyLogger(listener) {

    init {
        prepareTracking()
    }

    /**
     * Page-level code: for page key "3" this returns "P_mtzt".
     */
    override fun getPEventCode(): String {
        return "P_"+getSubjectTypeCode()
    }

    /**
     * Ends with an underscore so callers can append a suffix, e.g. "M_mtzt_" plus "flows" in
     * attachLogObjects.
     */
    override fun getEventCode(): String {
        return "M_"+getSubjectTypeCode()+"_"
    }

    /** 为专题详情、栏目节点及节点下的稿件设置埋点对象 */
    fun attachLogObjects(body: SubjectDetailBody?) {
        // A null body gets no tracking objects, and nothing else is touched.
        if (body == null) return

        val logObject = onCreate().copyLogObject()
        logObject.event_code = "M_"+getSubjectTypeCode()
        body.newLogObject = logObject
        body.specialInfo?.let { spec ->
            spec.newLogObject = logObject
            spec.childList?.forEach { node ->
                val flowsCode = "${getEventCode()}flows"

                // Each node gets its own object from a new onCreate() call, with the node id used
                // both as the acted object and as the page tab.
                node.newLogObject = onCreate().copyLogObject().apply {
                    extraInfo.act_object_id = node.nodeId
                    extraInfo.act_object_type = "node"
                    extraInfo.page_tab = node.nodeId
                    event_code=flowsCode
                }
                node.body?.list?.forEachIndexed { j, stream ->
                    stream.newLogObject = onCreate().copyLogObject().apply {
                        event_code=flowsCode
                        // Position is one-based: the first item (j = 0) reports "1".
                        pos_index = (j + 1).toString()
                        extraInfo.page_object_id = node.nodeId
                        extraInfo.page_tab = node.nodeId
                        fillObjectInfo(stream.objectInfo,this)
                        // This one object is shared by the item's share, video, node and author
                        // parts, so they all report the same position and page fields.
                        stream.shareInfo?.newLogObject = this
                        stream.videos?.newLogObject = this
                        stream.nodeBody?.newLogObject = this
                        stream.authorInfo?.newLogObject = this
                    }
                }
            }
        }
        // A fresh object replaces the body's earlier one. The vote entry gets whatever
        // deriveLogObject builds from it, and is left unset when that returns null.
        onCreate().copyLogObject().let {
            it.event_code="M_"+getSubjectTypeCode()
            body.newLogObject=it
            // 投票入口
            deriveLogObject(it)?.let{ vote->
                body.vote?.newLogObject = vote
            }
            body.shareInfo?.newLogObject = it
        }
    }

    /**
     * Any page key other than "2", "3", "4" or "6" falls back to "ptzt".
     */
    fun getSubjectTypeCode(): String {
        return when (getPageKey()) {
            "2" -> "pkzt"
            "3" -> "mtzt"
            "4" -> "zwzt"
            "6" -> "spzb"
            else -> "ptzt"
        }
    }
}
