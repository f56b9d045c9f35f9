/*
 * Hosts the search screen as a single fragment, handing it the SearchHotInfo parcelable from the
 * launching intent.
 */
package cn.daltefen.paper.ui.politics.search;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class SearchActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected SearchFragment createFragment() {
        // getParcelableExtra returns null when the extra is missing, and newInstance receives that
        // null.
        SearchHotInfo info = getIntent().getParcelableExtra("key_search_hot_info");
        return SearchFragment.newInstance(info);
    }

    @Override
    protected Class<SearchFragment> getFragmentClass() {
        return SearchFragment.class;
    }
}
