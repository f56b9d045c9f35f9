package cn.daltefen.paper.ui.home.search;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.home.collectSearch.CollectSearchFragment;

/**
 * Hosts the search in the collection, built from the intent extras.
 */
public class CollectSearchActivity extends SingleFragmentActivity<CollectSearchFragment> {
    @Override
    protected CollectSearchFragment createFragment() {
        return CollectSearchFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CollectSearchFragment> getFragmentClass() {
        return CollectSearchFragment.class;
    }
}
