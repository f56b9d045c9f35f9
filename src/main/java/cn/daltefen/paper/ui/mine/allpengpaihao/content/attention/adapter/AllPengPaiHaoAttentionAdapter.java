/*
 * Adapter for the user list, whose updateCount starts at the size of the first page and grows with
 * each page appended by addData. recountUpdates replaces that count with the number of
 * ordered-or-unordered matches across four order managers. The fragment calls recountUpdates on
 * ResetEvent, and the presenter sends updateCount as the ind parameter of the next page request.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter;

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
import cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.holder.AllPphAttentionListItemViewHolder;

import java.util.ArrayList;

public class AllPengPaiHaoAttentionAdapter extends RecyclerAdapter<UserInfoList> {
    /**
     * Public and read directly; setData replaces the reference, while addData appends into the
     * current list object.
     */
    public ArrayList<UserInfo> userList;
    public int updateCount;

    public AllPengPaiHaoAttentionAdapter(Context mContext, UserInfoList userInfoList) {
        super(mContext);
        userList = userInfoList.getUserList();
        // Reads the size without a check, so the list must not be null.
        updateCount = userList.size();
    }

    @Override
    public void setData(UserInfoList data) {
        userList = data.getUserList();
        // Resets the count to the new list size and drops any earlier recount result.
        updateCount = userList.size();
        notifyDataSetChanged();
    }

    @Override
    public void addData(UserInfoList data) {
        userList.addAll(data.getUserList());
        // Example: a first page of 20 and an appended page of 10 give updateCount 30.
        updateCount += data.getUserList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllPphAttentionListItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_pph_attention_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllPphAttentionListItemViewHolder viewHolder = (AllPphAttentionListItemViewHolder) holder;
        // 绑定数据
        viewHolder.bind(userList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return userList != null && userList.size() > 0 ? userList.size() : 0;
    }

    /**
     * Each user adds up to 4, one for each manager where it is ordered or unordered; a user
     * ordered in MediaOrderManager and unordered in GovOrderRepository adds 2. It does not call
     * notifyDataSetChanged, so only later requests see the new count.
     */
    public void recountUpdates() {
        updateCount = 0;
        for (UserInfo info : userList) {
            if (MediaOrderManager.getInstance().isOrdered(info)
                    || MediaOrderManager.getInstance().isUnordered(info)) {
                updateCount++;
            }
            if (PaikeOrderManager.getInstance().isOrdered(info)
                    || PaikeOrderManager.getInstance().isUnordered(info)) {
                updateCount++;
            }
            if (YonghuOrderManager.getInstance().isOrdered(info)
                    || YonghuOrderManager.getInstance().isUnordered(info)) {
                updateCount++;
            }
            if (GovOrderRepository.getInstance().isOrdered(info)
                    || GovOrderRepository.getInstance().isUnordered(info)) {
                updateCount++;
            }
        }
    }

}
