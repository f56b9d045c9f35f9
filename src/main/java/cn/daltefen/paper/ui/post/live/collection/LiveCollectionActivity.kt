/*
 * Hosts one LiveCollectionFragment built from this activity's intent, so the intent's extras
 * become the fragment's arguments.
 */
package cn.daltefen.paper.ui.post.live.collection

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity

/**
 * 直播合集页
 *
 */
class LiveCollectionActivity : SingleFragmentActivity<LiveCollectionFragment>() {

    override fun getFragmentClass(): Class<LiveCollectionFragment> {
        return LiveCollectionFragment::class.java
    }

    override fun createFragment(): LiveCollectionFragment {
        return LiveCollectionFragment.newInstance(intent)
    }

}
