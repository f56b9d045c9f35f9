/*
 * Binds a growing list of users from UserInfoList pages to rows built by
 * SearchContentUserViewHolder. setData starts over from one page. addData appends a later page's
 * users to those already shown. Both redraw the whole list with notifyDataSetChanged.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.home.search.content.user.adapter.holder.SearchContentUserViewHolder;

import java.util.ArrayList;

public class PyqRecAttentionAdapter extends RecyclerAdapter<UserInfoList> {


    /**
     * Always the newest page, so that the last-row check reads the latest nextUrl.
     */
    private UserInfoList data;
    public ArrayList<UserInfo> users;

    public PyqRecAttentionAdapter(Context context, UserInfoList data) {
        super(context);
        this.data = data;
        users = this.data.getUserList();
    }

    @Override
    public void setData(UserInfoList data) {

        this.data = data;
        users = this.data.getUserList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(UserInfoList data) {

        this.data = data;
        // users is kept and extended, while data is replaced by the new page.
        users.addAll(this.data.getUserList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchContentUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pyq_rec_attention_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // nextUrl 为空表示没有下一页，此时最后一项标记为末尾
        boolean isLast = TextUtils.isEmpty(data.getNextUrl()) && position == users.size() - 1;
        ((SearchContentUserViewHolder)holder).bindData(users.get(position), "","推荐关注页",isLast,"");



    }

    @Override
    public int getItemCount() {
        // A null or empty users list gives a count of zero.
        return users != null && users.size() > 0 ?users.size(): 0;
    }



}
