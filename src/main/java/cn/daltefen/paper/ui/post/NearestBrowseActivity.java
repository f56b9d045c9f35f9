package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.nearestBrowse.NearestBrowseFragment;

/**
 * Hosts the recently read list to pick items from, built from the intent extras.
 */
public class NearestBrowseActivity extends SingleFragmentActivity<NearestBrowseFragment> {
    @Override
    protected NearestBrowseFragment createFragment() {
        return NearestBrowseFragment.newInstance(getIntent());
    }

    @Override
    protected Class<NearestBrowseFragment> getFragmentClass() {
        return NearestBrowseFragment.class;
    }
}
