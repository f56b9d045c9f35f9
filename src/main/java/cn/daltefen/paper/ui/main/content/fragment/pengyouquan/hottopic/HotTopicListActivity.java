package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a single HotTopicListFragment. The intent extras (key_is_from_post) become its arguments.
 */
public class HotTopicListActivity extends SingleFragmentActivity<HotTopicListFragment> {

    @Override
    protected Class<HotTopicListFragment> getFragmentClass() {
        return HotTopicListFragment.class;
    }

    @Override
    protected HotTopicListFragment createFragment() {
        return HotTopicListFragment.newInstance(getIntent());
    }
}
