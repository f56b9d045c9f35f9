/*
 * Adapts a UserInfoList for a RecyclerView, one MyAttentionPaikeListViewHolder per UserInfo. It
 * keeps the user list and a public count. Count equals the list size after setData, grows by each
 * page added in addData, and is replaced by countVipUsers with the number of users
 * PaikeOrderManager reports as ordered. The presenter reads count when building the next page
 * request.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.adapter.holder.MyAttentionPaikeListViewHolder;

import java.util.ArrayList;

public class AllPengPaiHaoPaikeAdapter extends RecyclerAdapter<UserInfoList> {

    public AllPengPaiHaoPaikeAdapter(Context context, UserInfoList data) {
        super(context);
        userList = data.getUserList();
        count = userList.size();
    }


    /**
     * setData swaps in a new list reference, while addData appends to the current list in place.
     */
    public ArrayList<UserInfo> userList;
    public int count;

    @Override
    public void setData(UserInfoList data) {
        userList = data.getUserList();
        count = userList.size();
        notifyDataSetChanged();
    }

    @Override
    public void addData(UserInfoList data) {
        // Example: a first page of 20 users gives count 20; adding a 20-user page makes it 40.
        userList.addAll(data.getUserList());
        count += data.getUserList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAttentionPaikeListViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.all_pph_paike_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyAttentionPaikeListViewHolder) holder).bind(userList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield 0 items, so a missing list does not throw here.
        if (null != userList && userList.size() > 0) {
            return userList.size();
        }
        return 0;
    }

    public void countVipUsers() {
        // Reset before counting, so repeated calls give the same result instead of adding up.
        count = 0;
        for (UserInfo info : userList) {
            if (PaikeOrderManager.getInstance().isOrdered(info)) {
                count++;
            }
        }
    }
}
