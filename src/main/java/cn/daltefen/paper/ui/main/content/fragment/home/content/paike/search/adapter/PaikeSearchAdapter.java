/*
 * Keeps a list of users taken from a UserInfoList and shows each one in a RecyclerView row built
 * with PaikeOrderUsersListViewHolder. setData swaps in a new list and addData appends to the
 * current one; both then call notifyDataSetChanged, so every row is redrawn after any change.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.adapter.holder.PaikeOrderUsersListViewHolder;

import java.util.ArrayList;

public class PaikeSearchAdapter extends RecyclerAdapter<UserInfoList> {

	/**
	 * This is the list object returned by getUserList, not a copy made here, and getItemCount and
	 * bindItemViewHolder both read it.
	 */
	private ArrayList<UserInfo> users;

	public PaikeSearchAdapter(Context context, UserInfoList data) {
		super(context);
		users = data.getUserList();
	}

	@Override
	public void setData(UserInfoList data) {
		users = data.getUserList();
		notifyDataSetChanged();
	}

	@Override
	public void addData(UserInfoList list) {
		// New users are added to the end of the same list object, so existing rows keep their
		// positions.
		users.addAll(list.getUserList());
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PaikeOrderUsersListViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.paike_order_users_list_item_view, parent, false));
	}

	/**
	 * onCreateViewHolder is the only source of holders, so the cast is valid; each user is passed
	 * to bind together with a fixed label string.
	 */
	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		((PaikeOrderUsersListViewHolder) holder).bind(users.get(position), "湃客搜索结果列表");
	}

	@Override
	public int getItemCount() {
		return users.size();
	}
}
