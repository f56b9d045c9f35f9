/*
 * Concrete search tab that reads its type code from the fragment arguments and shows results with
 * a SearchContentAdapter. newInstance stores the code under key_home_search_type, initData copies
 * it into searchType, and the adapter is built with the presenter's current word.
 */
package cn.daltefen.paper.ui.home.search.content.common;

import android.os.Bundle;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.home.search.content.base.ContentFragment;
import cn.daltefen.paper.ui.home.search.content.base.ContentListPresenter;

public class SearchContentFragment extends ContentFragment<SearchContentAdapter> {

    public static SearchContentFragment newInstance(String searchType) {
        Bundle args = new Bundle();
        // This key must match the one read in initData.
        args.putString("key_home_search_type", searchType);
        SearchContentFragment fragment = new SearchContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle instanceState) {
        super.initData(instanceState);

        searchType = getArguments().getString("key_home_search_type");
    }

    @Override
    protected SearchContentAdapter createAdapter(NodeContList mData) {
        // Uses the word last sent to the presenter, so the adapter's page info matches the search
        // that produced mData.
        String searchWord = ((ContentListPresenter) presenter).getSearchWord();
        return new SearchContentAdapter(this.hostContext, mData, searchWord, searchType);
    }

    @Override
    protected void updateAdapterWord(String inputWord) {
        // Before the first page no adapter exists, and the word reaches the adapter later through
        // createAdapter.
        if (adapter != null) {
            ((SearchContentAdapter) adapter).setSearchWord(inputWord);
        }
    }

    @Override
    protected String getSearchType() {
        return searchType;
    }

    @Override
    protected String getSearchFrom() {
        // Passed to setParams as the search source; this tab sends none.
        return null;
    }
}
