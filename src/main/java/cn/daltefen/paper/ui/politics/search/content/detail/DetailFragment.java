/*
 * Fills the SearchResultFragment hooks for the questions tab. It supplies the search type for the
 * presenter's requests, an adapter built with the presenter's current keyword, and keyword updates
 * passed on to that adapter.
 */
package cn.daltefen.paper.ui.politics.search.content.detail;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.search.content.SearchResultFragment;

/**
 * The gov search's tab of the gov questions (问政) that hold the keyword.
 */
public class DetailFragment extends SearchResultFragment {

    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    @Override
    protected String getSearchType() {
        // Read once, when providePresenter builds the SearchResultPresenter.
        return "5";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerAdapter<NodeContList> createAdapter(NodeContList data) {
        // getKeyword reads the presenter, so the adapter starts with the keyword last searched,
        // not one merely stored for later.
        return new DetailAdapter(hostContext, data, getKeyword());
    }

    @Override
    protected void updateAdapterKeyword(String keyword) {
        ((DetailAdapter) adapter).setKeyword(keyword);
    }
}
