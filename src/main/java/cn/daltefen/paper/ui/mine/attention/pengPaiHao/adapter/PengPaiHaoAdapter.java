/*
 * Shows followed users as a RecyclerView list, one MyAttentionPphListViewHolder per UserInfo, and
 * passes each user and the showOrder flag to the holder's bind. setData replaces the stored list
 * and addData appends a page to it. Both keep userCount equal to the running number of users and
 * redraw the whole list. recount sets userCount another way: for each user it adds one for every
 * one of four order managers that reports the user as ordered or unordered, so one user can add up
 * to four.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.ui.base.order.people.yonghu.YonghuOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter.holder.MyAttentionPphListViewHolder;

import java.util.ArrayList;

/**
 * 我的关注-澎湃号
 */
public class PengPaiHaoAdapter extends RecyclerAdapter<UserInfoList> {

    /**
     * addData appends into whichever list the constructor or the last setData stored, so pages
     * build up in that list.
     */
    public ArrayList<UserInfo> userList;
    private boolean showOrder;
    /**
     * getItemCount never reads this; it is a separate tally that only the constructor, setData,
     * addData and recount change.
     */
    public int userCount;

    /**
     * Calls size() directly, so data and its user list must be non-null here.
     */
    public PengPaiHaoAdapter(Context context, UserInfoList data, boolean showOrder) {
        super(context);
        userList = data.getUserList();
        userCount = userList.size();
        this.showOrder = showOrder;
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
        // Adds the new page's size to the tally, so 10 users followed by a page of 5 gives 15.
        userCount += data.getUserList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        return new MyAttentionPphListViewHolder(mInflater.inflate(R.layout.my_attention_pph_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyAttentionPphListViewHolder holder1 = (MyAttentionPphListViewHolder) holder;
        holder1.bind(userList.get(position), showOrder);
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if (userList != null && userList.size() > 0) {
            return userList.size();
        }
        return 0;
    }

    /**
     * For example, a user that MediaOrderManager reports as ordered and GovOrderRepository reports
     * as unordered adds 2, while a user no manager reports adds 0.
     */
    public void recount() {
        userCount = 0;
        for (UserInfo userInfo : userList) {
            if (MediaOrderManager.getInstance().isOrdered(userInfo) || MediaOrderManager.getInstance().isUnordered(userInfo)) {
                userCount++;
            }
            if (PaikeOrderManager.getInstance().isOrdered(userInfo) || PaikeOrderManager.getInstance().isUnordered(userInfo)) {
                userCount++;
            }
            if (YonghuOrderManager.getInstance().isOrdered(userInfo) || YonghuOrderManager.getInstance().isUnordered(userInfo)) {
                userCount++;
            }
            if (GovOrderRepository.getInstance().isOrdered(userInfo) || GovOrderRepository.getInstance().isUnordered(userInfo)) {
                userCount++;
            }
        }
    }
}
