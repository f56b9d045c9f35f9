/*
 * Prepares tracking log objects for a page of push messages on top of the proxy logger base class.
 * The overrides give the base class its event codes and base object. bindLogObjects then copies
 * the result of onCreate once for each message, stamps the copy with the event code and list
 * position, and attaches that message's objectInfo and expIDList.
 */
package cn.daltefen.paper.ui.mine.message.inform.push

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.PushMessageBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class PushMessageLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPageName(): String = ""

    override fun getPEventCode(): String = "P_ywrcmd"

    override fun getEventCode(): String = "E_ywrcmd"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.fromKey("ywrcmd"))
    }

    fun bindLogObjects(body: PageBody<ArrayList<PushMessageBody>>) {
        body.list?.forEachIndexed { index, messageBody ->
            messageBody.newLogObject = LogCopier.copyOf(onCreate()).apply {
                event_code = getEventCode()
                // Positions are one-based, so index 0 becomes "1" and index 2 becomes "3".
                pos_index = (index + 1).toString()
                // 曝光对象信息
                LogExtra.bindObjectInfo(messageBody.objectInfo, this)
                // 曝光扩展信息
                LogExtra.bindExpIds(messageBody.expIDList, this)
            }
        }
    }

}
