/*
 * Builds the tracking log objects attached to each card and sub-card of a personal home child list
 * page. attachLogObjects takes the tab's log object as a template, stores it in logObject, then
 * walks the page's items; createLogObject copies that template for each card, adding the card's
 * object info, an event code, the template's page tab and the item's position. createLogObject
 * reads logObject, so it returns null until attachLogObjects has stored a template. The event
 * codes depend on whether userInfoBody is the signed-in user.
 */
package cn.daltefen.paper.ui.mine.personHome.child

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.network.response.body.TabListBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.log.ObjectInfo
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.user.UserUtils

class ChildPersonalLogger(

    private val tabListBody: TabListBody?,

    private val userInfoBody: UserBody?,

    listener: LogListener,

    ) : AbsProxyLogger(listener) {


    /**
     * Page event code: "P_myhome" when UserUtils.isSelf says the profile is the signed-in user's,
     * otherwise "P_user".
     */
    override fun getPEventCode(): String {
        return if (UserUtils.isSelf(userInfoBody)) "P_myhome" else "P_user"
    }

    /**
     * Event code prefix, chosen by the same self check as getPEventCode; createLogObject writes it
     * into every copy.
     */
    override fun getEventCode(): String {
        return if (UserUtils.isSelf(userInfoBody)) "E_myhome_" else "R_user_"
    }

    /**
     * Template for every copy; set only by attachLogObjects and null until a tab log object has
     * been found.
     */
    private var logObject: NewLogObject? = null

    private fun createLogObject(objectInfo: ObjectInfo?, pos_index: Int): NewLogObject? {
        // With no template this returns null, so the card's newLogObject is set to null rather
        // than left unchanged.
        val new = LogCopier.copy(logObject ?: return null)
        LogExtra.applyObjectInfo(objectInfo, new)
        LogExtra.applyEventCode("", this.getEventCode(), new)
        // Page tab is set from the template after the apply steps, so the copy ends with the
        // template's page tab.
        new.getExtraInfo().setPage_tab(logObject!!.getExtraInfo().getPage_tab())
        new.pos_index = pos_index.toString()
        return new
    }

    fun attachLogObjects(dataBody: PageBody<ArrayList<PersonalHomeChildBody>>?) {
        // A null page or null list returns early and leaves logObject as the last call set it.
        if (dataBody?.list == null) {
            return
        }
        // 3. 页面级数据（pageId、tabLabel）准备
        logObject = tabListBody?.newLogObject
        // The page id is cleared on the template before any copy is made, so every copy starts
        // from a cleared page id.
        logObject?.setPage_id(null)
        // Without a tab log object no card gets a log object.
        if (logObject == null) return
        // 4. 遍历列表 数据依次构建：
        var index=0

        for (data in dataBody.list){
            // Incremented before use, so positions are 1-based: the first item's cards all get
            // pos_index "1", the second's "2".
            index++
            // 4.1 构建交互卡所有子卡
            data.interactionCard?.let { interactionCard ->
                interactionCard.newLogObject = createLogObject(interactionCard.objectInfo,index)
                interactionCard.courseInfo?.let { courseInfo ->
                    courseInfo.newLogObject = createLogObject(courseInfo.objectInfo,index)
                    // Each present sub-card's object info is applied to the interaction card's own
                    // object, in the order course, user, topic, topic word, vote, content.
                    LogExtra.applyObjectInfo(courseInfo.objectInfo,interactionCard.newLogObject)
                 }
                interactionCard.userInfo?.let { userInfo ->
                    userInfo.newLogObject = createLogObject(userInfo.objectInfo,index)
                    LogExtra.applyObjectInfo(userInfo.objectInfo,interactionCard.newLogObject)

                }
                interactionCard.topicInfo?.let { topicInfo ->
                    topicInfo.newLogObject = createLogObject(topicInfo.objectInfo,index)
                    LogExtra.applyObjectInfo(topicInfo.objectInfo,interactionCard.newLogObject)
                }
                interactionCard.topicWord?.let { topicWord ->
                    topicWord.newLogObject = createLogObject(topicWord.objectInfo,index)
                    LogExtra.applyObjectInfo(topicWord.objectInfo,interactionCard.newLogObject)

                }
                interactionCard.voteObject?.let { voteObject ->
                    voteObject.newLogObject = createLogObject(voteObject.objectInfo, index)
                    LogExtra.applyObjectInfo(voteObject.objectInfo,interactionCard.newLogObject)
                }
                // Does the same as createLogObject inline for every topic in the list; logObject!!
                // cannot fail here because of the check at the top. All topics share the item's
                // index, and their info is not merged into the interaction card.
                interactionCard.topicList?.let {
                    it.forEach { topicInfo ->
                        val newLogObject = LogCopier.copy(logObject!!)
                        LogExtra.applyObjectInfo(topicInfo.objectInfo, newLogObject)
                        LogExtra.applyEventCode(
                            "",
                            this.getEventCode(),
                            newLogObject
                        )
                        newLogObject.getExtraInfo().setPage_tab(logObject!!.getExtraInfo().getPage_tab())
                        newLogObject.pos_index = index.toString()
                        topicInfo.newLogObject = newLogObject
                    }
                }
                interactionCard.contentInfo?.let { contentInfo ->
                    contentInfo.newLogObject = createLogObject(contentInfo.objectInfo,index)
                    LogExtra.applyObjectInfo(contentInfo.objectInfo,interactionCard.newLogObject)

                }
            }


            // 4.2 构建内容卡所有子卡
            data.contentCard?.let { contentCard ->
                contentCard.newLogObject = createLogObject(contentCard.objectInfo,index)

                // Unlike the interaction card, the author's object info is not applied to the
                // content card's object.
                contentCard.authorInfo?.let { authorInfo ->
                    authorInfo.newLogObject = createLogObject(authorInfo.objectInfo,index)
                }

            }
        }
    }

}
