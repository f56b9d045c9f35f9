/*
 * Builds recommend-event log objects for a pyq post body and puts log objects on the body and its
 * topic words. logRecommend copies the onCreate() object once and keeps one copy in logObject.
 * When there are topic words, it stores further copies on talkPostBody and on each word, then
 * moves the shared position forward.
 */
package cn.daltefen.paper.logger.pyq

import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.PopularizeTracker

class PyqRecommendLoggerHelper(listener: LogListener) :
    AbsProxyLogger(listener) {

    private val lazyProvider = lazy {
        PopularizeTracker()
    }

    override fun getEventCode(): String {
        return "E_pyqtj"
    }

    var logObject: NewLogObject? = null
        private set

    fun logRecommend(talkPostBody: PyqBody?) {
        // A null body leaves logObject and the position unchanged.
        if (null == talkPostBody) return
        // All log objects below are copies of this base object
        val baseLogObject = LogCopier.copy(onCreate())
        logObject = LogCopier.copy(baseLogObject)
        logObject?.event_code = "D_pyqtj"
        logObject?.extraInfo?.apply {
            act_object_type = "post"
        }
        val topicWordList = talkPostBody.topicWordList
        // A null or empty word list sets nothing on the body and does not advance the position.
        if (!topicWordList.isNullOrEmpty()) {
            val copy = LogCopier.copy(baseLogObject)
            copy.event_code = "${getEventCode()}hotpyq"
            talkPostBody.newLogObject = copy
            for ((index, item) in topicWordList.withIndex()) {
                val itemLogObject = LogCopier.copy(baseLogObject)
                // Combines the current position with a 1-based word index. At position 3, the
                // second word gets "3_2".
                itemLogObject.pos_index = "${getPosition()}_${index + 1}"
                itemLogObject.event_code = "${getEventCode()}hotpyq"
                itemLogObject.objectInfo.object_id = item.wordId.toString()
                LogExtra.applyObjectInfo(item.objectInfo, itemLogObject)
                item.newLogObject = itemLogObject
            }
            // The position moves once per body with words, not once per word, so all words of one
            // body share the same prefix.
            setPosition(getPosition() + 1)
        }
    }
}
