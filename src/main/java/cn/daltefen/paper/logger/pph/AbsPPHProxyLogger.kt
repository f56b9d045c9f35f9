/*
 * Makes the event code and refer source depend on whether the observed fragment sits inside
 * HomeFragment.
 */
package cn.daltefen.paper.logger.pph

import androidx.fragment.app.Fragment
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import cn.daltefen.paper.lib.tracker.LogListener

abstract class AbsPPHProxyLogger(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getEventCode(): String {
        // With page key "abc" this gives "A_abc_" under HomeFragment and "C_abc_" elsewhere.
        return (if (isInHomeFragment()) "A" else "C") + "_" + getPageKey() + "_"
    }

    override fun getReferSource(refer: String?): String {
        return if (isInHomeFragment()) "home" else "pph"
    }

    /**
     * False before the first lifecycle event, while the owner is null, and for owners that are not
     * Fragments.
     */
    fun isInHomeFragment(): Boolean = (this.getLifecycleOwner() as? Fragment)?.parentFragment is HomeFragment
}
