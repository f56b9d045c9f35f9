/*
 * Activity hosting one SmartMediaAIFragment, built from the launching intent, with swipe-back
 * turned off and its edge level set to minimum.
 */
package cn.daltefen.paper.ui.web.smartmedia

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity
import me.yokeyword.fragmentation.SwipeBackLayout

class SmartMediaAIActivity : SingleFragmentActivity<SmartMediaAIFragment>() {
    fun onPreCreate() {

    }

    override fun getFragmentClass(): Class<SmartMediaAIFragment> {
        return SmartMediaAIFragment::class.java
    }

    override fun createFragment(): SmartMediaAIFragment {
        // Passes the activity's intent, so the fragment is built from the caller's extras.
        return SmartMediaAIFragment.createFragment(intent)
    }

    override fun getEdgeLevel(): SwipeBackLayout.EdgeLevel {
        return SwipeBackLayout.EdgeLevel.MIN
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }
}
