/*
 * Binds a card holding a horizontal scrolling list of users inside a refresh layout that can be
 * pulled from its end edge. bind hides the title and the refresh layout when the list is null or
 * empty. Otherwise it installs a fresh horizontal LinearLayoutManager and a child adapter built by
 * createChildAdapter. Pulling past the end calls onRightRefreshing, which opens the
 * recommended-attention page and ends the refresh shortly after. The all button instead posts an
 * order event on the default EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.PengyouquanAttentionChildAdapter;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import xiao.free.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecRefreshHeader;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class PengyouquanRecListViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {
	public View topMargin;

	public TextView allButton;
	public RecyclerView gridView;
	public View bottomMargin;
	public LinearLayout cardLayout;
	public PengpaihaoRecHorizontalRefreshLayout refreshLayout;
	public ViewGroup titleLayout;
	protected Context context;

	/**
	 * bindViews must run first because the setup that follows reads gridView and refreshLayout;
	 * context is assigned after it, so bindViews cannot use it.
	 */
	public PengyouquanRecListViewHolder(View view) {
		super(view);
		bindViews(view);
		context = view.getContext();

		gridView.setFocusableInTouchMode(false);
		refreshLayout.setRefreshCallback(this);
		refreshLayout.setInterceptTouch(true);
		refreshLayout.setRefreshHeader(new PengpaihaoRecRefreshHeader(context), HorizontalRefreshLayout.END);
	}

	/**
	 * hideTop and hideBottom remove the spacer views from layout. Each bind with users replaces
	 * the layout manager and the adapter, so a recycled holder does not keep the previous row's
	 * users.
	 */
	public void bind(ListContObject listContObject, boolean hideTop, boolean hideBottom) {
		ArrayList<UserInfo> userList = listContObject.getUserList();

		boolean emptyList = userList == null || userList.isEmpty();
		titleLayout.setVisibility(emptyList ? View.GONE : View.VISIBLE);
		refreshLayout.setVisibility(emptyList ? View.GONE : View.VISIBLE);

		if (!emptyList) {
			gridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			gridView.setAdapter(createChildAdapter(userList));
		}

		topMargin.setVisibility(hideTop ? View.GONE : View.VISIBLE);
		bottomMargin.setVisibility(hideBottom ? View.GONE : View.VISIBLE);
	}

	/**
	 * Protected so a subclass can supply its own child adapter for the same user list.
	 */
	protected RecyclerView.Adapter createChildAdapter(ArrayList<UserInfo> userList) {
		return new PengyouquanAttentionChildAdapter(context, userList);
	}

	public void onAllClick(View view) {
		if (CallGuard.isRepeatedCall(view)) {
			return;
		}
		PengPaiHaoOrderEvent event = new PengPaiHaoOrderEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	public void onRightRefreshing() {
		PageRouter.openPyqRecAttention();

		// Let the refresh layout settle back after the page is opened
		itemView.postDelayed(()->refreshData(), 300L);
	}

	/**
	 * Only ends the layout's refresh state; no list data is reloaded here.
	 */
	private void refreshData() {
		refreshLayout.onRefreshComplete();
	}

	public void bindViews(View view) {
		topMargin = view.findViewById(R.id.card_top_margin);

		allButton = (TextView) view.findViewById(R.id.card_all);
		gridView = (RecyclerView) view.findViewById(R.id.grid_view);

		bottomMargin = view.findViewById(R.id.card_bottom_margin);
		cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
		refreshLayout = (PengpaihaoRecHorizontalRefreshLayout) view.findViewById(R.id.refresh_layout);
		titleLayout = (ViewGroup) view.findViewById(R.id.title_layout);

		allButton.setOnClickListener(view1 -> onAllClickInner(view1));
	}

	void onAllClickInner(View view) {
		onAllClick(view);
	}

	/**
	 * Pulls from the start edge do nothing.
	 */
	@Override
	public void onLeftRefreshing() {
	}
}
