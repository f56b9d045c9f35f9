/*
 * Turns a UserInfoList into RecyclerView rows of PaikeOrderUsersListViewHolder inflated from
 * paike_order_users_list_item_view. Each row is bound to one user and a fixed label string.
 * setData replaces the list, addData appends to it, and both redraw everything.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList.adapter;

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

public class PaikeOrderUsersListAdapter extends RecyclerAdapter<UserInfoList> {

    /**
     * Public, so other classes can read it directly. setData replaces this reference, so a list
     * read before setData is no longer the one displayed.
     */
    public ArrayList<UserInfo> users;

    public PaikeOrderUsersListAdapter(Context context, UserInfoList data) {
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
        // Appends after the existing rows, e.g. 20 shown plus 10 new gives 30 positions, then
        // redraws every row.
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
        // This label is what sets these rows apart from the more-users list, which binds the same
        // holder with another label.
        listViewHolder.bind(users.get(position),"已关注渃客列表");
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
