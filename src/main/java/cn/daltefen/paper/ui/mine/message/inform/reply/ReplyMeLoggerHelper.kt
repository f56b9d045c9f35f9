/*
 * Prepares tracking log objects for a page of replies on top of the proxy logger base class. For
 * each reply, bindLogObjects builds one object from a copy of onCreate, adding the position, event
 * code, expIDList and object info. It then derives a second object for the reply's author, so the
 * reply and its author share a position but report different acted-on objects.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.ReplyBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper

class ReplyMeLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPageName(): String = ""

    override fun getPEventCode(): String = "P_replyme"

    override fun getEventCode(): String = "E_replyme"

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.fromKey("replyme"))
    }

    fun bindLogObjects(body: PageBody<ArrayList<ReplyBody>>) {
        body.list?.forEachIndexed { index, replyBody ->
            val logObject = LogCopier.copyOf(onCreate()).apply {
                pos_index = (index + 1).toString()
                event_code = getEventCode()
                // 曝光扩展信息
                LogExtra.bindExpIds(replyBody.expIDList, this)
                // 曝光对象信息
                LogExtra.bindObjectInfo(replyBody.objInfo?.objectInfo, this)
            }
            // This object is built only when userInfo is non-null. Its act object id and type are
            // replaced with the author's id and mapped user type, and these fields are skipped
            // when extraInfo is null.
            replyBody.userInfo?.newLogObject = LogCopier.cloneOf(logObject).apply {
                pos_index = (index + 1).toString()
                event_code = getEventCode()
                extraInfo?.act_object_id = replyBody.userInfo?.userId
                extraInfo?.act_object_type = ActObjectTypeMapper.fromUserType(replyBody.userInfo?.userType)
            }
            // The reply item keeps the base object built above, while the author view gets the
            // derived one.
            replyBody.newLogObject = logObject
        }
    }
}
