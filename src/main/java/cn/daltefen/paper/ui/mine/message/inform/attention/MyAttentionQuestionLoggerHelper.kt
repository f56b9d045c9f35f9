/*
 * Builds tracking log objects for each question in a paged list of followed questions and attaches
 * them to the items for later reporting. For each item, a log object taken from onCreate() is
 * copied, given a 1-based position, the event code and the item's object info and experiment ids,
 * then stored on the item. When the item has user info, a second object derived from the filled
 * one gets the user's id and mapped user type and is stored on that user info.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.AttentionQuestionBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.LogCopier

class MyAttentionQuestionLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {
    override fun getPageName(): String {
        return ""
    }

    override fun getPEventCode(): String {
        return "P_subask"
    }

    override fun getEventCode(): String {
        return "E_subask"
    }

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.getKey("subask"))
    }

    fun logPage(data: PageBody<*>) {
        // A null list leaves every item untouched.
        val list = data.list as ArrayList<AttentionQuestionBody>?
        list?.forEachIndexed { index: Int, item: AttentionQuestionBody ->
            val newObject = LogCopier.copy(
                onCreate()
            )
            // Positions are 1-based: the item at index 0 gets "1".
            newObject.pos_index = (index + 1).toString()
            newObject.event_code = getEventCode()
            LogExtra.fillObjectInfo(item.objInfo?.objectInfo, newObject)
            LogExtra.fillExpIdList(item.expIDList, newObject)
            item.userInfo?.let {
                // The user object starts from newObject after its object info and experiment ids
                // are filled, so it carries those and differs only in the act object fields set
                // below.
                val nu = LogCopier.copyLogObject(newObject)
                nu.pos_index = (index + 1).toString()
                nu.event_code = getEventCode()
                nu.extraInfo.act_object_id = item.userInfo?.userId
                nu.extraInfo.act_object_type = ActObjectTypeMapper.fromUserType(item.userInfo?.userType)
                it.newLogObject = nu
            }
            item.newLogObject = newObject
        }
    }
}
