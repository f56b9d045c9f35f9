/*
 * Backs a recycler list with the accounts of one search result, replacing them on setData and
 * appending on addData, and binds each to the media order-list holder and its item layout.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter.holder.MediaOrderUsersListViewHolder;

import java.util.ArrayList;

/**
 * The media accounts a search found, each with its follow button (the media order-list holder).
 */
public class UserSearchAdapter extends RecyclerAdapter<UserInfoList> {

    /**
     * Never null: a page without a user list becomes an empty list.
     */
    private ArrayList<UserInfo> users;

    public UserSearchAdapter(Context context, UserInfoList data) {
        super(context);
        users = data.getUserList() == null ? new ArrayList<>() : data.getUserList();
    }

    @Override
    public void setData(UserInfoList data) {
        // Keeps the page's own list object, so later addData calls append into it.
        users = data.getUserList() == null ? new ArrayList<>() : data.getUserList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(UserInfoList list) {
        // A page without users appends nothing, yet the list is still told to redraw.
        if (list.getUserList() != null) {
            users.addAll(list.getUserList());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaOrderUsersListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_order_users_list_item_view, parent, false));
    }

    /**
     * Each row's holder is bound with its account and a fixed source string.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MediaOrderUsersListViewHolder) holder).bind(users.get(position), "媒体号搜索结果列表");
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
