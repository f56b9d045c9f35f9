/*
 * Renders followed users as rows, each bound by MyAttentionUserListViewHolder, and keeps
 * attentionCount alongside the list. setData replaces the list and resets the count to its size,
 * and addData appends a page and adds that page's size. countAttentions rebuilds the count from
 * the four follow managers after a follow change. UserPresenter reads attentionCount when it
 * builds the next-page URL.
 */
package cn.daltefen.paper.ui.mine.attention.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.ui.base.order.people.yonghu.YonghuOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.user.adapter.holder.MyAttentionUserListViewHolder;

import java.util.ArrayList;

public class UserAdapter extends RecyclerAdapter<UserInfoList> {
  /**
   * Taken from the data object's getUserList; addData appends into whichever list this currently
   * holds.
   */
  public ArrayList<UserInfo> users;
  /**
   * Public because UserPresenter reads it for the ind parameter. After countAttentions runs it no
   * longer equals users.size().
   */
  public int attentionCount;

  public UserAdapter(Context context, UserInfoList data) {
    super(context);
    users = data.getUserList();
    attentionCount = users.size();
  }

  @Override
  public void setData(UserInfoList data) {
    users = data.getUserList();
    attentionCount = users.size();
    notifyDataSetChanged();
  }

  @Override
  public void addData(UserInfoList data) {
    users.addAll(data.getUserList());

    // Example: a first page of 20 users and a second of 20 give 40, unless countAttentions ran in
    // between and changed the base.
    attentionCount += data.getUserList().size();
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyAttentionUserListViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.my_attention_user_item_view, parent, false));
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    MyAttentionUserListViewHolder viewHolder = (MyAttentionUserListViewHolder) holder;
    viewHolder.bind(users.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the view shows no rows instead of failing.
    if (users != null && users.size() > 0) {
      return users.size();
    }
    return 0;
  }

  public void countAttentions() {
    // For each user, adds one for every manager (media, paike, yonghu, gov) that reports the user
    // as ordered or unordered, so one user adds 0 to 4. Example: a user known to two managers adds
    // 2.
    attentionCount = 0;
    for (UserInfo user : users) {

      if (MediaOrderManager.getInstance().isOrdered(user)
          || MediaOrderManager.getInstance().isUnordered(user)) {
        attentionCount += 1;
      }
      if (PaikeOrderManager.getInstance().isOrdered(user)
          || PaikeOrderManager.getInstance().isUnordered(user)) {
        attentionCount += 1;
      }
      if (YonghuOrderManager.getInstance().isOrdered(user)
          || YonghuOrderManager.getInstance().isUnordered(user)) {
        attentionCount += 1;
      }
      if (GovOrderRepository.getInstance().isOrdered(user)
          || GovOrderRepository.getInstance().isUnordered(user)) {
        attentionCount += 1;
      }
    }
  }
}
