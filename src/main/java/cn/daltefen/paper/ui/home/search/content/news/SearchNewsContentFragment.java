/*
 * A search results fragment that keeps the synthesis fragment's behaviour and builds a plain
 * SearchContentAdapter over the first page. newInstance puts the search type into the arguments.
 * The adapter keeps the keyword, type, extra params and log object it is given, and
 * updateTabKeyword later passes a tab keyword to that adapter.
 */
package cn.daltefen.paper.ui.home.search.content.news;

import android.os.Bundle;

import cn.daltefen.network.response.PageBody1;
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter;
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisFragment;

public class SearchNewsContentFragment extends SearchSynthesisFragment {
    /**
     * Both argument keys carry the same search type, but the base reads back only
     * "key_home_search_type".
     */
    public static SearchNewsContentFragment newInstance(String searchType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_type", searchType);
        bundle.putString("key_search_type", searchType);
        SearchNewsContentFragment fragment = new SearchNewsContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives no category for this tab.
     */
    protected String getSearchCategory() {
        return null;
    }

    /**
     * Does nothing when no adapter exists yet. The keyword is not kept anywhere for an adapter
     * created later.
     */
    protected void updateTabKeyword(String tabKeyword) {
        SearchContentAdapter recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.setTabKeyword(tabKeyword);
        }
    }

    @Override
    public SearchContentAdapter createAdapter(PageBody1 pageBody) {
        // The keyword and log object are read once, at creation.
        return new SearchContentAdapter(requireContext(), pageBody, getSearchKey(), getHomeSearchType(), getExtraParams(), getLogObject());
    }
}
