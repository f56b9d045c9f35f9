/*
 * Shows a list of places and a list of accounts for the selected place. initViews builds both from
 * the shared SubscribePagerAdapter.channelContList and sets up nothing if that is null. A place
 * click posts a SelectPlaceEvent, which clickPlaceTab receives while the fragment is visible and
 * passes to the account adapter. Loading more on the account list asks the presenter for the
 * selected node's accounts. showMoreAccounts then hands the result to the place adapter, which
 * appends it and reposts the event.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.place;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.SelectPlaceEvent;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.SubscribePagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountAdapter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountPresenter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.SubscribeContentContract;
import cn.daltefen.paper.base.BaseFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceFragment extends BaseFragment implements SubscribeContentContract.SubscribeContentView, OnRefreshLoadMoreListener {

	public interface DestroyCallback {
		void onHostDestroyed();
	}

	@BindView(R.id.fp_tr)
	RecyclerView mRecyclerViewPlace;
	@BindView(R.id.fp_recyclerView)
	RecyclerView mRecyclerViewAccount;
	@BindView(R.id.trl_1)
	SmartRefreshLayout mRefreshLayoutPlace;
	@BindView(R.id.fp_tr2)
	SmartRefreshLayout mRefreshLayoutAccount;

	private PlaceAdapter placeAdapter;
	private AccountAdapter accountAdapter;
	private AccountPresenter presenter;

	private DestroyCallback destroyCallback;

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
		return R.layout.fragment_place;
	}

	@Override
	protected void initViews(@Nullable Bundle savedInstanceState) {
		super.initViews(savedInstanceState);

		ChannelContList data = SubscribePagerAdapter.channelContList;
		if (data != null) {
			placeAdapter = new PlaceAdapter(data);
			mRecyclerViewPlace.setAdapter(placeAdapter);
			mRecyclerViewPlace.setLayoutManager(new LinearLayoutManager(hostContext));

			// Starts the account list with the first node's accounts, matching PlaceAdapter's
			// initial selection of that same node.
			accountAdapter = new AccountAdapter(data.getNodeList().get(0).getGovAffairNumList(), null);
			mRecyclerViewAccount.setAdapter(accountAdapter);
			mRecyclerViewAccount.setLayoutManager(new LinearLayoutManager(hostContext));

			mRefreshLayoutAccount.setRefreshHeader(new EmptyHeaderView(hostContext));
			mRefreshLayoutAccount.setRefreshFooter(new EmptyFooterView(hostContext));
			// Only the account list pages. Load-more goes to onLoadMore, while onRefresh just ends
			// the refresh animation.
			mRefreshLayoutAccount.setOnRefreshLoadMoreListener(this);
			mRefreshLayoutAccount.setEnableRefresh(true);
			mRefreshLayoutAccount.setReboundInterpolator(new DecelerateInterpolator());

			//目前无下拉刷新、上滑加载
			mRefreshLayoutPlace.setReboundInterpolator(new DecelerateInterpolator());
		}
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Registration is paired with visibility, so events posted while the fragment is hidden
		// are not delivered here.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (destroyCallback != null) {
			destroyCallback.onHostDestroyed();
		}
		// The presenter is created in onCreate and released here. Any stored destroyCallback is
		// told first.
		presenter.unsubscribe();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void clickPlaceTab(SelectPlaceEvent event) {
		// accountAdapter stays null when channelContList was null during initViews, and events are
		// then ignored.
		if (accountAdapter != null) {
			accountAdapter.setNodes(event.node.getGovAffairNumList());
		}
	}

	@Override
	public void showMoreAccounts(String nodeId, ArrayList<NodeObject> nodes) {
		placeAdapter.appendAccounts(nodeId, nodes);
		// Ends the load-more animation once the accounts are handed on, whether or not they
		// matched the current selection.
		mRefreshLayoutAccount.finishLoadMore();
	}

	/**
	 * 加载地方公众号
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Sends the adapter's current selection, so appendAccounts accepts the result only if that
		// node is still selected when it returns.
		presenter.loadMore(placeAdapter.getSelectedNode().getNodeId());
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		//refresh
		mRefreshLayoutAccount.finishRefresh();
	}

	public void clearDestroyCallback(DestroyCallback parent) {
		// Clears the callback only when the caller passes the one currently stored, so one parent
		// cannot remove another's callback.
		if (destroyCallback != null && destroyCallback == parent) {
			destroyCallback = null;
		}
	}

	public static PlaceFragment newInstance() {

		Bundle args = new Bundle();

		PlaceFragment fragment = new PlaceFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
