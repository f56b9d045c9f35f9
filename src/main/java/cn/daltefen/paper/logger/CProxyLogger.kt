/*
 * Picks the refer source, page name and event codes from the kind of fragment that owns the
 * logger: HomeFragment, MediaFragment or any other. Each method checks getLifecycleOwner() again
 * when called, so the result follows whichever owner is current at that moment.
 */
package cn.daltefen.paper.logger

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import cn.daltefen.paper.ui.main.fragment.MediaFragment
import cn.daltefen.paper.lib.tracker.LogListener

class CProxyLogger(callback: LogListener) : AbsProxyLogger(callback) {

    /**
     * The refer argument is ignored and only the owner type decides. Owners other than the two
     * fragments get an empty string.
     */
    override fun getReferSource(refer: String?): String {
        return when (getLifecycleOwner()) {
            is HomeFragment -> {
                "home"
            }
            is MediaFragment -> {
                "video"
            }
            else -> {
                ""
            }
        }
    }

    override fun getPageName(): String {
        return if (getLifecycleOwner() is MediaFragment) {
            ""
        } else {
            getListener().getPageName() ?: super.getPageName()
        }
    }

    /**
     * For example, a HomeFragment owner with page key "k1" yields "A_k1_", and an unmatched owner
     * yields "L_k1_".
     */
    override fun getEventCode(): String {
        return "${
            when (getLifecycleOwner()) {
                is HomeFragment -> {
                    "A"
                }
                is MediaFragment -> {
                    "B"
                }
                else -> {
                    "L"
                }
            }
        }_${getPageKey()}_"
    }

    override fun getPEventCode(): String {
        return "P_${getPageKey()}"
    }

}
