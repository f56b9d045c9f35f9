/*
 * Shows the accounts under the third node of the shared SubscribePagerAdapter.channelContList and
 * pages in more of them on the load-more gesture. initSwipeBack builds the adapter from that
 * node's getGovAffairNumList with no empty view. It then sets up the refresh layout with an empty
 * header and footer and this fragment as the listener. onLoadMore asks the presenter created in
 * onCreate to load more for the node's id, and showMoreAccounts appends a page and closes the
 * footer. The presenter is unsubscribed in onDestroyView.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.ministries;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.SubscribePagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountAdapter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountPresenter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.SubscribeContentContract;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MinistriesFragment extends BaseFragment implements SubscribeContentContract.SubscribeContentView, OnRefreshLoadMoreListener {
    @BindView(R.id.fap_rcv) RecyclerView mRecyclerView;
    @BindView(R.id.fap_trl) SmartRefreshLayout mRefreshView;
    AccountAdapter accountAdapter;
    NodeObject node;
    AccountPresenter presenter;
    public static MinistriesFragment newInstance() {
        Bundle args = new Bundle();
        MinistriesFragment fragment = new MinistriesFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AccountPresenter(this);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_psc;
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        ChannelContList sp = SubscribePagerAdapter.channelContList;
        if (sp != null) {
            // Uses index 2 of the shared node list. If channelContList is null, node and
            // accountAdapter both stay null.
            node = sp.getNodeList().get(2);
            // Passing null leaves updateEmptyView with nothing to toggle on this page.
            accountAdapter = new AccountAdapter(node.getGovAffairNumList(),null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
            mRecyclerView.setAdapter(accountAdapter);
        }

        mRefreshView.setRefreshHeader(new EmptyHeaderView(hostContext));
        mRefreshView.setRefreshFooter(new EmptyFooterView(hostContext));
        mRefreshView.setOnRefreshLoadMoreListener(this);
        mRefreshView.setEnableRefresh(true);
        mRefreshView.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }
    @Override
    public void showMoreAccounts(String nodeId, ArrayList<NodeObject> contList) {
        // appendNodes adds into the list the adapter holds. When the adapter has no list, nothing
        // is added.
        accountAdapter.appendNodes(contList);
        // Ends the load-more state begun by onLoadMore, after the new rows are in place.
        mRefreshView.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Nothing to load unless node was set in initViews.
        if (node == null) {
            // Finishing here keeps the footer from staying in its loading state when there is no
            // node id to request.
            refreshLayout.finishLoadMore();
            return;
        }
        presenter.loadMore(node.getNodeId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // As on the attention page, the header closes at once and nothing reloads.
        mRefreshView.finishRefresh();
    }
}
