/*
 * Connects a content card's views to its holder: the card body goes to onContClick, and the user
 * icon and user name both go to onUserClick. The constructor looks up ten views by id and assigns
 * them to the holder's fields in layout order. It keeps the three clickable views in its own
 * fields so that unbind can remove their listeners. unbind nulls every field it set, and a second
 * call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengpaihaoLabelRelateContViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a repeated call.
   */
  private PengpaihaoLabelRelateContViewHolder target;

  private View contLayoutView;

  private View userIconView;

  private View userNameView;

  public PengpaihaoLabelRelateContViewHolder_ViewBinding(
      final PengpaihaoLabelRelateContViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found in source or the view is not of the given
    // class, naming the field in the message.
    target.exposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureHorizontalLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cont_layout, "field 'mContLayout' and method 'contLayoutClick'");
    // The view is found once and used twice: it is cast for the contLayout field and also kept as
    // contLayoutView, which is what gets the listener.
    target.contLayout = Utils.castView(view, R.id.cont_layout, "field 'mContLayout'", ViewGroup.class);
    contLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onContClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.contImage = Utils.findRequiredViewAsType(source, R.id.cont_img, "field 'mContImg'", ImageView.class);
    target.waterMarkView = Utils.findRequiredViewAsType(source, R.id.card_water_mark, "field 'mWaterMark'", BaseWaterMarkView.class);
    target.contTitle = Utils.findRequiredViewAsType(source, R.id.cont_title, "field 'mContTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserIconClick'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    userIconView = view;
    // The same holder handler is attached separately to userIcon and userName, so onUserClick
    // receives whichever of the two views was tapped as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onUserClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without a listener, such as userVipIcon, contUser and userOrderView, are only stored
    // on the holder and are only nulled by unbind.
    target.userVipIcon = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserIconClick'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onUserClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.contUser = Utils.findRequiredViewAsType(source, R.id.cont_user, "field 'mContUser'", ViewGroup.class);
    target.userOrderView = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
  }

  @Override
  public void unbind() {
    PengpaihaoLabelRelateContViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureLayout = null;
    target.contLayout = null;
    target.contImage = null;
    target.waterMarkView = null;
    target.contTitle = null;
    target.userIcon = null;
    target.userVipIcon = null;
    target.userName = null;
    target.contUser = null;
    target.userOrderView = null;

    // Removing the listeners drops the anonymous classes, which hold target, so a holder that has
    // been unbound is not kept reachable through these views.
    contLayoutView.setOnClickListener(null);
    contLayoutView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
  }
}
