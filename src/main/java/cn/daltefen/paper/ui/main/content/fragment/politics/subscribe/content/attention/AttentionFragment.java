/*
 * Shows the account list under the fourth node of the shared SubscribePagerAdapter.channelContList
 * and keeps it in step with GovOrderRepository. Setup in initSwipeBack builds the adapter with an
 * empty view, registers the fragment as a repository listener and requests the order list.
 * onLazyInitView then also observes that list. Every repository path replaces the adapter's whole
 * list through setNodes, and each path is skipped while accountAdapter is null, which happens when
 * channelContList was null at setup. onDestroyView removes the listener and unsubscribes the
 * presenter.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.attention;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.SubscribePagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountAdapter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountPresenter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.SubscribeContentContract;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class AttentionFragment extends BaseFragment implements OrderStateListener, SubscribeContentContract.SubscribeContentView, OnRefreshLoadMoreListener {
    @BindView(R.id.fap_rcv) RecyclerView mRecyclerView;
    @BindView(R.id.fap_trl) SmartRefreshLayout mRefreshView;
    @BindView(R.id.fap_empty) View emptyView;    //账号列表为空时显示
    @BindView(R.id.layout_empty_login) View empty_login;
    @BindView(R.id.layout_empty_login_not) View empty_login_not;
    AccountAdapter accountAdapter;
    NodeObject node;
    AccountPresenter presenter;

    public static AttentionFragment newInstance() {
        Bundle args = new Bundle();
        AttentionFragment fragment = new AttentionFragment();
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
        // This static field is shared with other pages, and this page takes index 3 of its node
        // list. When the field is null, no adapter is created and the login overlays are left as
        // they are.
        ChannelContList sp = SubscribePagerAdapter.channelContList;
        if (sp != null) {
            node = sp.getNodeList().get(3);
            accountAdapter = new AccountAdapter( node.getChildNodeList(),emptyView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
            mRecyclerView.setAdapter(accountAdapter);
            updateLoginState();
        }

        // The listener is registered even when no adapter exists. onDestroyView removes it, so the
        // two calls must stay paired or the listener outlives the view.
        GovOrderRepository.getInstance().addListener(this);
        mRefreshView.setRefreshHeader(new EmptyHeaderView(hostContext));
        mRefreshView.setRefreshFooter(new EmptyFooterView(hostContext));
        mRefreshView.setOnRefreshLoadMoreListener(this);
        mRefreshView.setEnableRefresh(true);
        mRefreshView.setReboundInterpolator(new DecelerateInterpolator());
        // refreshAccounts declares throws Exception, so this lambda compiles only if the
        // callback's method also allows a checked Exception.
        GovOrderRepository.getInstance().requestOrderList(list -> refreshAccounts(list));

    }

    private void refreshAccounts(ArrayList list)throws Exception {
        if (accountAdapter != null) {
            accountAdapter.setNodes(list);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Unlike the one-time request in initSwipeBack, this goes through observeOrderList. Both
        // paths pass the received list to setNodes.
        GovOrderRepository.getInstance().observeOrderList(list -> applyAccounts(list));
    }

    private void applyAccounts(ArrayList list)throws Exception {
        if (accountAdapter != null) {
            accountAdapter.setNodes(list);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GovOrderRepository.getInstance().removeListener(this);
        presenter.unsubscribe();
    }

    @Override
    public void updateOrderState(String objectId, String isOrder, boolean notify) {
        if (accountAdapter != null) {
            accountAdapter.setNodes(GovOrderRepository.getInstance().getOrderList());
        }
    }

    @Override
    public void onUserStateChange(boolean isLogin) {
        if (accountAdapter != null) {
            accountAdapter.setNodes(GovOrderRepository.getInstance().getOrderList());
        }
    }

    @Override
    public void showMoreAccounts(String nodeId, ArrayList<NodeObject> contList) {
        accountAdapter.appendNodes(contList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh header straight away; this gesture requests no data.
        mRefreshView.finishRefresh();
    }

    /**
     * Public so that callers outside the fragment can re-run the login-overlay check.
     */
    public void onRefreshState() {
        updateLoginState();
    }

    /**
     * hasLogin(false) runs once per view. Both calls must agree for exactly one of the two views
     * to show.
     */
    protected void updateLoginState() {
        empty_login_not.setVisibility(hasLogin(false) ? View.GONE : View.VISIBLE);
        empty_login.setVisibility(hasLogin(false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Both empty_click and empty_login route here through the binding. This passes true, where
     * updateLoginState passes false.
     */
    @OnClick({R.id.empty_click, R.id.empty_login})
    void clickEmpty() {
        hasLogin(true);
    }
}
