package cn.daltefen.paper.ui.politics.search.content;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * One tab of the gov search (SearchPagerAdapter): the tab shown searches the keyword at once, the others when
 * they come into view.
 */
public abstract class SearchResultFragment
        extends RecyclerFragment<NodeContList, RecyclerAdapter<NodeContList>, SearchResultPresenter> {

    private String keyword;
    private String lastKeyword;

    /** The search type the tab sends to newsearch.jsp. */
    protected abstract String getSearchType();

    /** Hands the keyword to the tab's adapter, which marks it in the rows. */
    protected abstract void updateAdapterKeyword(String keyword);

    @Override
    protected SearchResultPresenter providePresenter() {
        return new SearchResultPresenter(this, getSearchType());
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
    public void onSupportVisible() {
        super.onSupportVisible();
        if (keyword != null && !TextUtils.equals(keyword, lastKeyword)) {
            presenter.setKeyword(keyword);
            lastKeyword = keyword;
        }
    }

    @Override
    public void onDataLoaded(NodeContList data) {
        super.onDataLoaded(data);
        recyclerView.scrollToPosition(0);
        setRefreshListener(this::loadMore);
        if (TextUtils.isEmpty(data.getNextUrl())) {
            showFooter(false, false);
        }
    }

    private void loadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.fragment_content_ps);
    }

    protected String getKeyword() {
        return presenter.getKeyword();
    }

    /** Searches the keyword now when the tab is shown (search), else when it comes into view. */
    public void search(String keyword, boolean search) {
        this.keyword = keyword;
        if (search) {
            presenter.setKeyword(keyword);
            lastKeyword = keyword;
        }
        if (adapter != null) {
            updateAdapterKeyword(keyword);
        }
    }
}
