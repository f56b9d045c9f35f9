/*
 * Hosts one ChannelHotListDetailFragment and hands it the launching intent's extras as arguments,
 * so the tab position and channel id travel through that intent.
 */
package cn.daltefen.paper.ui.channelhot

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity

class ChannelHotListDetailActivity : SingleFragmentActivity<ChannelHotListDetailFragment>() {

    override fun getFragmentClass(): Class<ChannelHotListDetailFragment> {
        return ChannelHotListDetailFragment::class.java
    }

    override fun createFragment(): ChannelHotListDetailFragment {
        return ChannelHotListDetailFragment.createFromIntent(intent)
    }
}
