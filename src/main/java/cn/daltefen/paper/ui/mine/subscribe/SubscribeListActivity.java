/*
 * Shows the followed list in a single-fragment activity. createFragment supplies a new
 * SubscribeListFragment, and getFragmentClass reports that fragment's class to the base activity.
 */
package cn.daltefen.paper.ui.mine.subscribe;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 已经关注列表 页面 activity
 */
public class SubscribeListActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected SubscribeListFragment newFragment() {
        return SubscribeListFragment.newInstance();
    }

    @Override
    protected Class getFragmentClass() {
        return SubscribeListFragment.class;
    }
}
