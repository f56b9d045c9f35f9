/*
 * Shows recommended users as cards built from a list of UserInfo. Each card has an avatar, a vip
 * badge, a name, a description line and a follow control. Each bind stores the user as the tag of
 * the avatar and name views, and a click on either view reads that tag back to open the user's
 * home page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengYouQuanRecAttentionUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class PengyouquanAttentionChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final LayoutInflater inflater;
  /**
   * The list is stored as passed, and getItemCount reads its size, so the caller must notify the
   * adapter after changing it.
   */
  private final ArrayList<UserInfo> users;

  public PengyouquanAttentionChildAdapter(Context context, ArrayList<UserInfo> users) {
    this.context = context;
    this.users = users;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PengyouquanAttentionChildHolder(inflater
        .inflate(R.layout.pengyouquan_rec_item_view, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindUser((PengyouquanAttentionChildHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  public void bindUser(PengyouquanAttentionChildHolder holder, int position) {
    UserInfo userInfo = users.get(position);
    ImageLoader.getInstance()
        .loadUrl(userInfo.getPic(), holder.avatarView, ImageLoader.userAvatarOptions());
    holder.vipView.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
    TextUtils.isEmpty(userInfo.getSname());
    String name = userInfo.getSname();
    holder.nameView.setText(name);
    // Authenticated users show the badge and their personal description. When that description is
    // empty it is made INVISIBLE, so the line keeps its space. Other users show
    // R.string.praise_fans filled with their praise and fan counts.
    if (PaperCheckUtils.isAuthenticated(userInfo)) {
      holder.vipView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(userInfo.getPerDesc())) {
        holder.descView.setText(userInfo.getPerDesc());
        holder.descView.setVisibility(View.VISIBLE);
      } else {
        holder.descView.setVisibility(View.INVISIBLE);
      }
    } else {
      holder.vipView.setVisibility(View.INVISIBLE);
      holder.descView.setVisibility(View.VISIBLE);
      holder.descView.setText(context.getString(R.string.praise_fans,
          userInfo.getPraiseNum(), userInfo.getFansNum()));
    }

    // Setting the tags on every bind means a recycled holder opens the user it currently shows.
    holder.nameView.setTag(userInfo);
    holder.avatarView.setTag(userInfo);
    // The follow control is removed from the layout when the isSpecial flag is set. Each bind sets
    // its state, page type 10 and a new listener.
    holder.orderView.setVisibility(PaperCheckUtils.isFlagSet(userInfo.getIsSpecial()) ? View.GONE : View.VISIBLE);
    holder.orderView.setOrderState(userInfo);
    holder.orderView.setPageType(10);
    holder.orderView.setOnCardOrderListener(isFocus -> trackOrder(isFocus));
  }

  private static void trackOrder(boolean isFocus) {
    AnalyticsHelper.trackEventWithDesc("", "");
  }

  class PengyouquanAttentionChildHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    public ImageView vipView;
    public TextView nameView;
    public TextView descView;
    public PengYouQuanRecAttentionUserOrderView orderView;
    public LinearLayout cardLayout;

    public PengyouquanAttentionChildHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    public void onAvatarClick(View view) {
      // The tag was set to a UserInfo in bindUser; both avatar and name clicks end here.
      UserInfo userInfo = (UserInfo) view.getTag();
      PageRouter.openUserHome(userInfo);
    }

    public void bindViews(View convertView) {
      // Views are looked up once per holder. Only the avatar and the name get click listeners.
      avatarView = convertView.findViewById(R.id.card_img);
      vipView = convertView.findViewById(R.id.card_vip);
      nameView = convertView.findViewById(R.id.card_name);
      descView = convertView.findViewById(R.id.card_desc);
      orderView = convertView.findViewById(R.id.user_order);
      cardLayout = convertView.findViewById(R.id.card_layout);
      avatarView.setOnClickListener(this::onCardClick);
      nameView.setOnClickListener(this::onNameClick);
    }

    private void onCardClick(View view) {
      onAvatarClick(view);
    }

    private void onNameClick(View view) {
      onAvatarClick(view);
    }
  }
}
