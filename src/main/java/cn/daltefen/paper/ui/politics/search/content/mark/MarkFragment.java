/*
 * Fills the SearchResultFragment hooks for the accounts tab. It supplies the search type for the
 * presenter's requests, an adapter built with the presenter's current keyword, and keyword updates
 * passed on to that adapter.
 */
package cn.daltefen.paper.ui.politics.search.content.mark;

import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.search.content.SearchResultFragment;

/**
 * The gov search's tab of the gov accounts whose name holds the keyword.
 */
public class MarkFragment extends SearchResultFragment {

    public static MarkFragment newInstance() {
        return new MarkFragment();
    }

    @Override
    protected String getSearchType() {
        // Read once, when providePresenter builds the SearchResultPresenter for this tab.
        return "6";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerAdapter<NodeContList> createAdapter(NodeContList data) {
        // getKeyword reads the presenter, so the adapter marks the keyword last searched, not one
        // merely stored for later.
        return new MarkAdapter(hostContext, data, getKeyword());
    }

    @Override
    protected void updateAdapterKeyword(String keyword) {
        ((MarkAdapter) adapter).setKeyWord(keyword);
    }
}
