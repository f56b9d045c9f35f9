/*
 * Base for home-feed loggers. The refer source is "home" only when the owning fragment sits
 * directly inside a HomeFragment, and the page key prefers the page code over the page id.
 */
package cn.daltefen.paper.logger.home

import androidx.fragment.app.Fragment
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import cn.daltefen.paper.lib.tracker.ListLogHelper
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.text.StringUtil

abstract class AbsHomeProxyLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getReferSource(refer: String?): String {
        return if (this.isInHomeFragment) {
            "home"
        } else {
            ""
        }
    }

    /**
     * A blank page code falls back to ListLogHelper.keyOf(getPageId()), while a page code "ab" is
     * returned as it is.
     */
    override fun getPageKey(): String {
        val code = getPageCode()
        if (StringUtil.isBlank(code)) {
            return ListLogHelper.keyOf(getPageId())
        }
        return code
    }

    /**
     * Returns false for owners that are not Fragments and for a HomeFragment itself. Only a
     * fragment whose parent is a HomeFragment counts.
     */
    val isInHomeFragment: Boolean
        get() {
            val fragment = getLifecycleOwner()
            return if (fragment is Fragment) {
                fragment.parentFragment is HomeFragment
            } else {
                false
            }
        }

    // The Kotlin home pages' pull refresh (type 1) starts the list's positions again, as the
    // short-video channel's setPosition(1) does; eventCode is their name for getEventCode.
    fun setRefreshType(type: Int) = setPosition(type)

    fun logRefresh(type: Int) = setPosition(type)

    fun eventCode(): String = getEventCode()
}
