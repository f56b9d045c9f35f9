/*
 * Hosts the user's track list as the single fragment of a SingleFragmentActivity; each call to
 * getFragment builds a fresh, argument-free fragment, and getFragmentClass reports its type.
 */
package cn.daltefen.paper.ui.mine.track;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class MyTrackListActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected MyTrackListFragment createFragment() {
        return MyTrackListFragment.newInstance();
    }

    @Override
    protected Class<MyTrackListFragment> getFragmentClass() {
        return MyTrackListFragment.class;
    }
}
