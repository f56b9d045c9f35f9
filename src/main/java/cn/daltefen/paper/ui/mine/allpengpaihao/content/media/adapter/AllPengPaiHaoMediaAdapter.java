/*
 * Backs the media list with an ArrayList of UserInfo and a separate userCount. setData replaces
 * both, and addData appends a page and adds its size. updateAttentionCount recomputes the count as
 * the number of users that MediaOrderManager reports as followed. The presenter reads userCount
 * when it builds the next-page request.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.media.adapter.holder.MyAttentionMediaListViewHolder;

import java.util.ArrayList;

public class AllPengPaiHaoMediaAdapter extends RecyclerAdapter<UserInfoList> {
    /**
     * This is not always the row count: after a recount it holds only the followed users.
     */
    public int userCount;
    public ArrayList<UserInfo> userList;

    /**
     * A null UserInfoList or a null user list throws a NullPointerException here.
     */
    public AllPengPaiHaoMediaAdapter(Context context, UserInfoList mData1) {
        super(context);
        userList = mData1.getUserList();
        userCount = userList.size();
    }

    @Override
    public void setData(UserInfoList data) {
        userList = data.getUserList();
        userCount = userList.size();
        notifyDataSetChanged();
    }

    @Override
    public void addData(UserInfoList data) {
        userList.addAll(data.getUserList());
        // For example, 20 users plus a page of 10 gives 30 rows and a count of 30.
        userCount += data.getUserList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyAttentionMediaListViewHolder(from.inflate(R.layout.all_pph_media_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAttentionMediaListViewHolder customHolder = (MyAttentionMediaListViewHolder) holder;
        customHolder.bind(userList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so bindItemViewHolder is never called against a
        // missing list.
        if (userList != null && userList.size() > 0) {
            return userList.size();
        }
        return 0;
    }

    public void updateAttentionCount() {
        this.userCount = 0;
        // For example, with 30 users loaded and 3 unfollowed, the count becomes 27. There is no
        // notify call, so the rows stay as they are.
        for (UserInfo userInfo : userList) {
            if (MediaOrderManager.getInstance().isOrdered(userInfo)) {
                this.userCount++;
            }
        }
    }
}
