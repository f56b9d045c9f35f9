/*
 * Home location feed logger. Inside home it uses the prefix "A" and the plain page key. Elsewhere
 * it clears page_id, builds its prefix from "L" and the fixed key "dflm", and appends "lm" to
 * getPageKey().
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.tracker.LogListener

/**
 * 首页的定位流
 */
class LocationLogger(listener: LogListener) : AbsHomeProxyLogger(listener) {
    override fun onCreate(): NewLogObject {
        return super.onCreate().apply {
            if (!this@LocationLogger.isInHomeFragment) {
                page_id = null
            }
        }
    }

    /**
     * 首页-A
     * 非首页-L
     */
    private fun buildLogPrefix(): String {
        return if (this.isInHomeFragment) {
            "A"
        } else {
            "L"
        }.let {
            "${it}_${
                if (!this.isInHomeFragment) {
                    "dflm"
                } else {
                    this.getPageKey()
                }
            }"
        }
    }

    override fun getPageKey(): String {
        return super.getPageKey().let {
            if (!this.isInHomeFragment) {
                "${it}lm"
            } else {
                it
            }
        }
    }

    /**
     * In home with page key "loc" this yields "A_loc_". Elsewhere it yields "L_dflm_", whatever
     * the page key.
     */
    override fun getEventCode(): String {
        return "${buildLogPrefix()}_"
    }
}
