/*
 * Builds tracking log objects for a personal home page and attaches copies of them to the parts of
 * a response body. initPageLog must run first: it records the user id, decides whether the page
 * belongs to the viewer, and fills a cloned base log with request and page-object fields.
 * attachLogs then gives the body, the user info, each tab and the share info their own copy, each
 * stamped with the same event code.
 */
package cn.daltefen.paper.ui.mine.personHome

import cn.daltefen.network.response.body.PersonalHomeBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.user.UserUtils

class PersonalHomeLogger(listener: LogListener) : AbsProxyLogger(listener) {
    private var logObject: NewLogObject? = null
    private var isMyHome: Boolean = false
    private var userId = ""

    override fun getPageName(): String {
        return userId
    }

    override fun getEventCode(): String {
        // The own-page flag set in initPageLog picks the code, e.g. "E_myhome" for the viewer's
        // page and "R_user" for anyone else's.
        return if (isMyHome) "E_myhome" else "R_user"
    }

    override fun getPEventCode(): String {
        return "P_${if (isMyHome) "myhome" else "user"}"
    }

    override fun onCreate(): NewLogObject {
        // The parent's log is created only on the first call, and later calls return that same
        // cached instance.
        if (logObject == null) {
            logObject = super.onCreate()
        }
        return logObject!!
    }

    /**
     * 开始为控件提供logObject
     */
    fun attachLogs(body: PersonalHomeBody?) {
        body ?: return
        // Does nothing until initPageLog has set the base log.
        logObject ?: return
        val event = getEventCode()
        LogCopier.copy(logObject!!).let { _log ->
            _log.event_code = event
            body.newLogObject = _log
        }
        body.userInfo?.let { info ->
            LogCopier.copy(logObject!!).let { _log ->
                _log.extraInfo.act_object_id = info.userId
                //转换成act_object_type
                _log.extraInfo.act_object_type = ActObjectTypeMapper.fromUserType(info.userType)
                _log.event_code = event
                info.newLogObject = _log
            }
        }
        body.tabList?.forEach { tab ->
            LogCopier.copy(logObject!!).let { _log ->
                _log.extraInfo.page_tab = tab.nodeTypeToString
                _log.event_code = event
                tab.newLogObject = _log
            }
        }
        body.shareInfo?.let { info ->
            LogCopier.copy(logObject!!).let { _log ->
                _log.event_code = event
                _log.extraInfo?.apply {
                    share_title = info.acquireTitle()
                    share_pic = info.sharePic
                    share_url = info.shareUrl
                }
                info.newLogObject = _log
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    fun initPageLog(data: PersonalHomeBody) {
        // A null userInfo gives the string "null" here and leaves isMyHome at its previous value.
        userId = data.userInfo?.userId.toString()
        // The page fields below are set on this clone, not on the cached instance from onCreate.
        logObject = onCreate().clone()
        data.userInfo?.let { v ->
            isMyHome = UserUtils.isMine(v)

            logObject?.page_id = null
            logObject?.req_id = getRequestId()
            logObject?.extraInfo?.page_object_id = v.userId
            logObject?.extraInfo?.page_object_type = ActObjectTypeMapper.fromUserType(v.userType.toString())
        }
    }

}
