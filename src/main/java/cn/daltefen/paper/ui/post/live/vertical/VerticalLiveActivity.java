/*
 * Hosts VerticalLiveFragment in a single-fragment activity, building it through newInstance from
 * the launching intent so the fragment receives that intent's extras as its arguments.
 */
package cn.daltefen.paper.ui.post.live.vertical;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class VerticalLiveActivity extends SingleFragmentActivity<VerticalLiveFragment> {

    @Override
    protected Class<VerticalLiveFragment> getFragmentClass() {
        return VerticalLiveFragment.class;
    }

    @Override
    protected VerticalLiveFragment createFragment() {
        return VerticalLiveFragment.newInstance(getIntent());
    }

}
