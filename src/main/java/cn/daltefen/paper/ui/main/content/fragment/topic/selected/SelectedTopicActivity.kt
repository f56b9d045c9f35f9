/*
 * Hosts SelectedTopicFragment as the only fragment of this activity, giving the base class both a
 * new instance and its class.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selected

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity

class SelectedTopicActivity : SingleFragmentActivity<SelectedTopicFragment>() {
    override fun createFragment(): SelectedTopicFragment {
        return SelectedTopicFragment.newInstance()
    }

    override fun getFragmentClass(): Class<SelectedTopicFragment> {
        return SelectedTopicFragment::class.java
    }
}
