/*
 * Binds a paged list of recommended users to SearchContentUserViewHolder rows. userInfoList holds
 * the most recent page, and its next URL decides which row counts as last. userList holds the rows
 * on screen: setData replaces it with a page's list, and addData appends a page's users to it.
 * Both methods then redraw the whole list.
 */
package cn.daltefen.paper.ui.pyq.recAttention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.home.search.content.user.adapter.holder.SearchContentUserViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class PyqRecAttentionAdapter extends RecyclerAdapter<UserInfoList> {

    private UserInfoList userInfoList;

    public ArrayList<UserInfo> userList;


    public PyqRecAttentionAdapter(Context context, UserInfoList data) {
        super(context);
        userInfoList = data;
        userList = userInfoList.getUserList();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, with 10 users and an empty next URL, only position 9 is flagged as last;
        // while a next URL exists, no row is flagged.
        boolean isLast = TextUtils.isEmpty(userInfoList.getNextUrl()) && position == userList.size() - 1;
        ((SearchContentUserViewHolder) holder).bindData(userList.get(position), "",
            "推荐关注页", isLast, "");
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so nothing gets bound.
        if (userList != null && userList.size() > 0) {
            return userList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void addData(UserInfoList data) {
        userInfoList = data;
        // The new page's users are added to the end of the current userList object, while
        // userInfoList now points at the new page.
        this.userList.addAll(data.getUserList());
        notifyDataSetChanged();
    }

    @Override
    public void setData(UserInfoList data) {
        userInfoList = data;
        userList = userInfoList.getUserList();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchContentUserViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pyq_rec_attention_item_view, parent, false));
    }
}
