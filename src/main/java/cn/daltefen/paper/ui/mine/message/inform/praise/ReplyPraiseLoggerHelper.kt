/*
 * Builds tracking log objects for each entry in a paged praise list and attaches them to the
 * entries. Each entry gets a copied log object with a 1-based position, object info, experiment
 * ids, the entry's own object id and type as the act object, and the event code. If the entry has
 * a user body, a copy of that filled object replaces the act object with the user's id and mapped
 * user type and is stored on the user body. A null body or a null list leaves everything
 * untouched.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.LogCopier

class ReplyPraiseLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getPageName(): String {
        return ""
    }

    override fun getPEventCode(): String {
        return "P_mypraise"
    }

    override fun getEventCode(): String {
        return "E_mypraise"
    }

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.getKey("mypraise"))
    }

    fun logPage(body: PageBody?) {
        body?.run {
            // A null list returns from logPage before any entry is touched.
            val pageList = this.list as ArrayList<StreamBody>? ?: return
            pageList.forEachIndexed { index: Int, item: StreamBody ->
                val newObject = LogCopier.copy(
                    onCreate()
                )
                newObject.pos_index = (index + 1).toString()
                LogExtra.fillObjectInfo(item.objInfo?.objectInfo, newObject)
                LogExtra.fillExpIdList(item.expIDList, newObject)
                // The praised object's own id and type become the act object of the entry's log
                // object.
                newObject.extraInfo.act_object_id = item.objectInfo?.object_id
                newObject.extraInfo.act_object_type = item.objectInfo?.object_type
                newObject.event_code = getEventCode()
                item.userBody?.run {
                    val nu = LogCopier.copy(
                        newObject
                    )
                    nu.pos_index = (index + 1).toString()
                    nu.event_code = getEventCode()
                    nu.extraInfo.act_object_id = this.userId
                    nu.extraInfo.act_object_type = ActObjectTypeMapper.fromUserType(this.userType)
                    this.newLogObject = nu
                }
                item.newLogObject = newObject
            }
        }
    }
}
