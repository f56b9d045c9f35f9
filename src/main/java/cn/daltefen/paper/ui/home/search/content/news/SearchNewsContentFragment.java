package cn.daltefen.paper.ui.home.search.content.news;

import android.os.Bundle;

import cn.daltefen.network.response.PageBody1;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter;
import cn.daltefen.paper.ui.home.search.content.base.ContentFragment;

import cn.daltefen.paper.ui.home.search.content.base.ContentListPresenter;

public class SearchNewsContentFragment extends ContentFragment {
    /**
     * Both argument keys carry the same search type, but initData reads back only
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

    @Override
    public String getHomeSearchType() {
        return homeSearchType;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // With no arguments, homeSearchType keeps whatever value the base class gave it.
        homeSearchType = getArguments().getString("key_home_search_type");
    }

    @Override
    protected String getSearchCategory() {
        return null;
    }

    @Override
    protected void updateTabKeyword(String tabKeyword) {
        // Nothing happens while no adapter exists. The cast relies on createAdapter always
        // returning a SearchContentAdapter.
        RecyclerAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            ((SearchContentAdapter) recyclerAdapter).setTabKeyword(tabKeyword);
        }
    }

    @Override
    protected SearchContentAdapter createAdapter(PageBody1 pageBody) {
        // presenter and searchController are both dereferenced here, so they must be set before
        // the adapter is built. The keyword and scene are read once, at creation.
        return new SearchContentAdapter(requireContext(), pageBody, ((ContentListPresenter) presenter).getKeyword(), homeSearchType, searchFrom, ((searchcontrol.SearchController) searchController).getSearchScene());
    }
}
