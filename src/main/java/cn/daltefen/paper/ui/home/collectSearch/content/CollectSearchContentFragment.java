/*
 * Search results fragment that reuses SearchContentFragment and only changes its searchType after
 * the base initialization has run.
 */
package cn.daltefen.paper.ui.home.collectSearch.content;

import android.os.Bundle;

import cn.daltefen.paper.ui.home.search.content.common.SearchContentFragment;

public class CollectSearchContentFragment extends SearchContentFragment {

    /**
     * Starts with an empty argument bundle, since this child needs no input beyond what the search
     * calls pass later.
     */
    public static CollectSearchContentFragment newInstance() {
        Bundle args = new Bundle();
        CollectSearchContentFragment fragment = new CollectSearchContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Assigned after super.initData, so this value replaces any searchType the base class set
        // during initialization.
        searchType = "12";
    }
}
