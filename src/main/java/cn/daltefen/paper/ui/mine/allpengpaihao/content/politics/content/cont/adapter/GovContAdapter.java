/*
 * Binds a flat list of users to rows and keeps userCount, the number of users loaded so far.
 * GovContPresenter uses that count as the offset for the next page request. setData replaces both
 * the list and the count, while addData appends to the list and adds to the count.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.adapter.holder.MyAttentionPoliticsListViewHolder;

import java.util.ArrayList;

public class GovContAdapter extends RecyclerAdapter<UserInfoList> {

    public ArrayList<UserInfo> userList;
    public int userCount;

    /**
     * The given object must hold a non-null user list, because size() is read at once.
     */
    public GovContAdapter(Context context, UserInfoList list) {
        super(context);
        userList = list.getUserList();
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
        // Example: 20 users already loaded plus a page of 10 makes userCount 30, which becomes the
        // next "ind" value.
        userCount += data.getUserList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAttentionPoliticsListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_pph_politics_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int pos) {
        MyAttentionPoliticsListViewHolder viewHolder = (MyAttentionPoliticsListViewHolder) holder;
        viewHolder.bind(userList.get(pos));
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of a NullPointerException.
        return userList != null && userList.size() > 0 ? userList.size() : 0;
    }
}
