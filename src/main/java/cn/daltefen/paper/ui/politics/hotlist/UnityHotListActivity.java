/*
 * Hosts the hot list as the single fragment of a SingleFragmentActivity; the fragment needs no
 * arguments, and getFragmentClass reports its class.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class UnityHotListActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected UnityHotListFragment createFragment() {
        return UnityHotListFragment.newInstance();
    }

    @Override
    protected Class getFragmentClass() {
        return UnityHotListFragment.class;
    }
}
