/*
 * Logger for a home child page that switches every code on isInHomeFragment. Inside home it uses
 * the prefix "A" and the page's own stored log object. Elsewhere it uses "L" and the "lm" object,
 * clears page_id on creation, and marks objects being sent or ended as nodes with the page id.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.LogCopier

/**
 * 首页的子页面
 */
class HomeChildNormalLogger(listener: LogListener) : AbsHomeProxyLogger(listener) {

    override fun onCreate(): NewLogObject {
        return super.onCreate().apply {
            if (!this@HomeChildNormalLogger.isInHomeFragment) {
                page_id = null
            }
        }
    }

    override fun getEventCode(): String {
        return "${if (this.isInHomeFragment) "A" else "L"}_${getPageKey()}_"
    }

    override fun createLogObject(): NewLogObject {
        return LogCopier.getNewLogObject(LogKeyUtils.getLogObject(if (this.isInHomeFragment) this.getPageId() else "lm"))
    }


    /**
     * Does nothing inside home or when extraInfo is null.
     */
    private fun fillExtraInfo(newLogObject: NewLogObject) {
        if (!this.isInHomeFragment) {
            newLogObject.extraInfo?.apply {
                this.page_object_id = getPageId()
                this.page_object_type = "node"
            }
        }
    }

    override fun onBeforeSend(newLogObject: NewLogObject) {
        super.onBeforeSend(newLogObject)
        this.fillExtraInfo(newLogObject)
    }

    override fun onBeforeEnd(newLogObject: NewLogObject) {
        super.onBeforeEnd(newLogObject)
        this.fillExtraInfo(newLogObject)
    }

    /**
     * Same as getEventCode without the trailing underscore, for example "L_k1" outside home.
     */
    fun buildLogKey(): String {
        return "${if (this.isInHomeFragment) "A" else "L"}_${getPageKey()}"
    }
}
