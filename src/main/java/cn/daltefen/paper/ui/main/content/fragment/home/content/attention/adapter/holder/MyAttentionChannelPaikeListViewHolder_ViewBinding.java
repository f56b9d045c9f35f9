/*
 * Binds a MyAttentionChannelPaikeListViewHolder's avatar, VIP badge, name and dislike views after
 * the AttentionCommonViewHolder_ViewBinding constructor has run. Taps on the avatar and the name
 * both go to userClick, taps on dislike go to dislikeClick, and the badge is a plain field. The
 * three clickable views are held for their listeners. No unbind override is declared, so unbind
 * reaches the superclass method.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCommonViewHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionChannelPaikeListViewHolder_ViewBinding extends AttentionCommonViewHolder_ViewBinding {
  private MyAttentionChannelPaikeListViewHolder target;

  /**
   * userIconView and userNameView carry separate listeners that call the same userClick handler.
   */
  private View userIconView;

  private View userNameView;

  private View dislikeView;

  public MyAttentionChannelPaikeListViewHolder_ViewBinding(
      final MyAttentionChannelPaikeListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'userClick'");
    target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The VIP badge is bound without a listener.
    target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'userClick'");
    target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
    userNameView = view;
    // A second listener instance also calls userClick; the handler can tell the avatar and the
    // name apart only through v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "field 'mDislike' and method 'dislikeClick'");
    target.mDislike = Utils.castView(view, R.id.dislike, "field 'mDislike'", ViewGroup.class);
    dislikeView = view;
    // Taps on dislike go to dislikeClick with the dislike container as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.dislikeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
