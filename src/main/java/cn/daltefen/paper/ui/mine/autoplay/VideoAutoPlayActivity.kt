/*
 * An activity that hosts a single VideoAutoPlayFragment, giving the base activity both a new
 * instance from the factory method and the fragment's class.
 */
package cn.daltefen.paper.ui.mine.autoplay

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity

class VideoAutoPlayActivity : SingleFragmentActivity<VideoAutoPlayFragment>() {

    override fun createFragment(): VideoAutoPlayFragment {
        return VideoAutoPlayFragment.newInstance()
    }

    override fun getFragmentClass(): Class<VideoAutoPlayFragment> {
        return VideoAutoPlayFragment::class.java
    }
}
