/*
 * Fills the SearchResultFragment hooks for the titles tab. It supplies the search type for the
 * presenter's requests, an adapter built with the presenter's current keyword, and keyword updates
 * passed on to that adapter.
 */
package cn.daltefen.paper.ui.politics.search.content.title;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.search.content.SearchResultFragment;

/**
 * The gov search's tab of the gov articles whose title holds the keyword.
 */
public class TitleFragment extends SearchResultFragment {

    public static TitleFragment newInstance() {
        return new TitleFragment();
    }

    @Override
    protected String getSearchType() {
        // Read once, when providePresenter builds the SearchResultPresenter for this tab.
        return "1";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerAdapter<NodeContList> createAdapter(NodeContList data) {
        // getKeyword reads the presenter, so the adapter marks the keyword last searched, not one
        // merely stored for later.
        return new TitleAdapter(hostContext, data, getKeyword());
    }

    @Override
    protected void updateAdapterKeyword(String keyword) {
        ((TitleAdapter) adapter).setKeyWord(keyword);
    }
}
