/*
 * Binds one followed-user row: avatar, authenticated badge, name, follow button and optional
 * label. Clicks on the row container open the user's home page. bind stores the user as the
 * container's tag, so the click handler, wired once in initViews, reads whichever user the
 * recycled holder currently shows. Any follow change from the order view posts a ResetEvent on the
 * default EventBus, which UserFragment turns into an attention recount.
 */
package cn.daltefen.paper.ui.mine.attention.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionUserListViewHolder extends RecyclerView.ViewHolder {

  public ImageView userIcon;
  public ImageView vipIcon;
  public TextView nameText;
  public PengPaiHaoCommonUserOrderView orderView;
  public TextView attentionText;
  public TextView descText;
  public LinearLayout container;

  public MyAttentionUserListViewHolder(View itemView) {
    super(itemView);
    // Views are looked up and the container click is wired once per holder here, before any bind
    // call uses them.
    initViews(itemView);
  }

  public void bind(UserInfo user) {
    // The tag is reset on every bind because holders are recycled; onItemClick casts it back to
    // UserInfo.
    container.setTag(user);
    ImageOptions options = ImageLoader.placeholderAvatarOptions();
    ImageLoader.getInstance().loadUrl(user.getPic(), userIcon, options);
    if (PaperCheckUtils.isAuthenticated(user)) {
      vipIcon.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the badge's space in the layout.
      vipIcon.setVisibility(View.INVISIBLE);
    }
    nameText.setText(user.getSname());
    orderView.bindOrderState(user, "323");
    // The listener is replaced on each bind. The status flag is not used, so every change posts
    // the same event.
    orderView.setOnCardOrderListener((status) -> postAttentionChanged(status));
    if (StringUtils.isEmpty(user.getUserLable())) {
      attentionText.setVisibility(View.GONE);
    } else {
      attentionText.setVisibility(View.VISIBLE);
      attentionText.setText(user.getUserLable());
    }
    // The description line is hidden on every bind in this list.
    descText.setVisibility(View.GONE);
  }

  /**
   * Static, so the posted event carries nothing from the holder; the attention flag does not
   * affect what is sent.
   */
  private static void postAttentionChanged(boolean attention) {
    EventBus.getDefault().post(new ResetEvent());
  }

  public void onItemClick(View view) {
    // Returns early when CallGuard flags a repeated call for this view id.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    PageRouter.openUserHome((UserInfo) view.getTag());
  }

  public void initViews(View itemView) {
    userIcon = itemView.findViewById(R.id.user_icon);
    vipIcon = itemView.findViewById(R.id.user_icon_vip);
    nameText = itemView.findViewById(R.id.user_name);
    orderView = itemView.findViewById(R.id.user_order);
    container = itemView.findViewById(R.id.user_container);
    descText = itemView.findViewById(R.id.user_desc);
    attentionText = itemView.findViewById(R.id.attention_image);
    container.setOnClickListener(this::onContainerClick);
  }

  private void onContainerClick(View view) {
    onItemClick(view);
  }
}
