/*
 * Shows ask-type search results in a recycler list. A keyword arrives through search(). If the
 * page is told to load, the presenter fetches the first page at once. Otherwise the keyword is
 * only stored, and onSupportVisible loads it once the page becomes visible. Results come back
 * through onDataLoaded, which replaces the list contents and wires pull-to-load to fetch the next
 * page.
 */
package cn.daltefen.paper.ui.home.search.content.ask;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.home.search.content.ask.adapter.SearchContentAskAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchContentAskFragment
        extends RecyclerFragment<NodeContList, SearchContentAskAdapter, SearchContentAskPresenter>
        implements SearchContentAskContract.View {

    /**
     * Latest keyword received from search().
     */
    private String keyword;
    /**
     * Keyword most recently handed to the presenter; a page is up to date when this equals
     * keyword.
     */
    private String lastKeyword;

    public static SearchContentAskFragment newInstance() {
        Bundle args = new Bundle();
        SearchContentAskFragment fragment = new SearchContentAskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // TextUtils.equals treats two nulls as equal, so a page that has never received a keyword
        // does not trigger a load.
        if (!TextUtils.equals(keyword, lastKeyword)) {
            presenter.setKeyword(keyword);
            lastKeyword = keyword;
        }
    }

    @Override
    protected SearchContentAskPresenter providePresenter() {
        return new SearchContentAskPresenter(this);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setEmptyHeader();
        setEmptyFooter();
    }

    @Override
    public void onDataLoaded(NodeContList searchComplex) {
        super.onDataLoaded(searchComplex);
        if (adapter != null) {
            // Scrolling to the top before swapping data makes each new result set start at its
            // first row.
            recyclerView.scrollToPosition(0);
            adapter.setData(searchComplex);
        }
        // The listener is set again after every load. loadMore ignores its argument and always
        // asks for the next page.
        setRefreshListener(this::loadMore);
        // An empty next URL marks the last page, so the footer is hidden.
        if (TextUtils.isEmpty(searchComplex.getNextUrl())) {
            showFooter(false, false);
        }
    }

    private void loadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    protected void requestFirstPage() {
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.fragment_content_ps);
    }

    @Override
    protected SearchContentAskAdapter createAdapter(NodeContList searchComplex) {
        // Captures the keyword current at creation; later changes reach the adapter through
        // search().
        return new SearchContentAskAdapter(hostContext, searchComplex,keyword);
    }

    /**
     * With loadData true, the presenter loads now and lastKeyword is set to match keyword, so
     * becoming visible does not reload. With false, only keyword changes. For example, after
     * loading "a", a call to search("b", false) leaves lastKeyword as "a", so the next
     * onSupportVisible loads "b".
     */
    public void search(String keyword, boolean loadData) {
        if (loadData) {
            presenter.setKeyword(keyword);
            refreshLayout.setEnableRefresh(true);
            this.keyword = keyword;
            lastKeyword = keyword;
        } else
            this.keyword = keyword;
        if (adapter != null)
            adapter.setKeyword(keyword);
    }
}
