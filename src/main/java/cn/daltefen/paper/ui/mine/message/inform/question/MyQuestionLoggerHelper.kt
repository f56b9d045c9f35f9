/*
 * Prepares tracking log objects for a page of the user's questions on top of the proxy logger base
 * class. bindLogObjects copies the result of onCreate once for each question, stamps the copy with
 * its one-based list position and the event code, and attaches the question's object info and
 * expIDList.
 */
package cn.daltefen.paper.ui.mine.message.inform.question

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.MineQuestionBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class MyQuestionLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPageName(): String = ""

    override fun getPEventCode(): String = "P_myask"

    override fun getEventCode(): String = "E_myask"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.fromKey("myask"))
    }

    fun bindLogObjects(data: PageBody<ArrayList<MineQuestionBody>>) {
        // Nothing is bound when the page list is null.
        data.list?.forEachIndexed { index, discussBody ->
            discussBody.newLogObject = LogCopier.copyOf(onCreate()).apply {
                pos_index = (index + 1).toString()
                event_code = getEventCode()
                // When objInfo is null, null is passed on as the object info.
                LogExtra.bindObjectInfo(discussBody.objInfo?.objectInfo, this)
                // 曝光扩展信息
                LogExtra.bindExpIds(discussBody.expIDList, this)
            }
        }
    }
}
