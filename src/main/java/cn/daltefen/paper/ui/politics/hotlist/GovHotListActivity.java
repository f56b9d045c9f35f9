/*
 * Gives the SingleFragmentActivity base the fragment's class and a fresh instance built without
 * arguments.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a single GovHotListFragment. It needs no intent extras.
 */
public class GovHotListActivity extends SingleFragmentActivity<GovHotListFragment> {

    @Override
    protected Class<GovHotListFragment> getFragmentClass() {
        return GovHotListFragment.class;
    }

    @Override
    protected GovHotListFragment createFragment() {
        return GovHotListFragment.newInstance();
    }
}
