/*
 * Builds tracking log objects for the short video channel and switches on isInHomeFragment. Inside
 * the home fragment, events use an "A" prefix and the page id as the log key. Elsewhere they use
 * an "L" prefix and the key "lm", and page_id is cleared. In that outside case, the page id is
 * written into extraInfo as page_object_id, with type "node", before each send and before each
 * end.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.home.AbsHomeProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

/**
 * 短视频频道日志代理
 */
class ShortVideoLogger(listener: LogListener) : AbsHomeProxyLogger(listener) {
    override fun getEventCode(): String {
        // For page key "x" this yields "A_x_" in the home fragment and "L_x_" elsewhere.
        return "${if (isInHomeFragment) "A" else "L"}_${getPageKey()}_"
    }

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(
            LogKeyUtils.createLogKey(
                if (isInHomeFragment) {
                    getPageId()
                } else {
                    "lm"
                }
            )
        )
    }

    override fun onCreate(): NewLogObject {
        return super.onCreate().apply {
            if (!isInHomeFragment) {
                /**
                 * 置空 page_id，页面信息改由 page_object_id 与 page_object_type 补充
                 */
                page_id = null
            }
        }
    }

    override fun onBeforeSend(newLogObject: NewLogObject) {
        super.onBeforeSend(newLogObject)
        applyPageObject(newLogObject)
    }

    override fun onBeforeEnd(newLogObject: NewLogObject) {
        super.onBeforeEnd(newLogObject)
        applyPageObject(newLogObject)
    }

    private fun applyPageObject(newLogObject: NewLogObject) {
        if (!isInHomeFragment) {
            newLogObject.extraInfo?.apply {
                page_object_id = getPageId()
                page_object_type = "node"
            }
        }
    }
}
