/*
 * Turns a UserInfoList into RecyclerView rows. Each row is a PaikeOrderUsersListViewHolder
 * inflated from paike_order_users_list_item_view and bound to one user plus a fixed label string.
 * setData swaps in the new page's list, addData appends to the held list, and both redraw every
 * row.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.morePaike.adapter;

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

public class PaikeMorePaikeAdapter extends RecyclerAdapter<UserInfoList> {

    /**
     * Single source for getItemCount and bindItemViewHolder, so the count and the indexed
     * positions always come from the same list.
     */
    private ArrayList<UserInfo> users;

    public PaikeMorePaikeAdapter(Context context, UserInfoList data) {
        super(context);
        users = data.getUserList();
    }

    @Override
    public void setData(UserInfoList data) {
        users = data.getUserList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(UserInfoList data) {
        // New users go after the current rows, e.g. 10 shown plus 10 fetched gives positions 0 to
        // 19. notifyDataSetChanged redraws all rows, not just the inserted range.
        users.addAll(data.getUserList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaikeOrderUsersListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.paike_order_users_list_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaikeOrderUsersListViewHolder listViewHolder = (PaikeOrderUsersListViewHolder) holder;
        // The label passed with each user is the only binding difference from
        // PaikeOrderUsersListAdapter, which passes its own label.
        listViewHolder.bind(users.get(position),"更多渃客列表");
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
