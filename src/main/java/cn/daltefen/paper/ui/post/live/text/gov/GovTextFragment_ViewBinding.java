/*
 * Extends the text-live binding with the government page's top bar, order view, bottom option bar
 * and hot-message area. The base constructor runs first, so views such as fhc_edit and
 * vlp_back_normal already have their click handlers, and this class only stores them again as
 * typed fields. Two views, the icon and the share button, get new debounced handlers. Unbind
 * clears this level's fields and listeners before handing on to the inherited unbind.
 */
package cn.daltefen.paper.ui.post.live.text.gov;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.OnlyGovUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.text.base.BaseTextFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovTextFragment_ViewBinding extends BaseTextFragment_ViewBinding {
  private GovTextFragment target;

  private View iconView;
  private View shareView;

  /**
   * This binding keeps its own target reference, separate from the one held by the base class, so
   * each level checks its own on unbind.
   */
  public GovTextFragment_ViewBinding(final GovTextFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    iconView = view = Utils.findRequiredView(source, R.id.top_gov_icon, "field 'mIcon' and method 'performClickIcon'");
    // The icon is found once, then cast to ImageView for the field, so a view of another type
    // fails here with the quoted field name; the same view receives the listener.
    target.govIcon = Utils.castView(view, R.id.top_gov_icon, "field 'mIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onStateBack(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.orderView = Utils.findRequiredViewAsType(source, R.id.top_order_view, "field 'mGovOrderView'", OnlyGovUserOrderView.class);
    target.topContainer = Utils.findRequiredView(source, R.id.layout_container_top, "field 'mContainerTopBar'");
    // This is the view the base binding already routes to goBack; no second listener is set on it.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.vlp_back_normal, "field 'mTopBack'", ImageView.class);
    // The toolbar is optional: findViewById leaves the field null when the layout lacks it.
    target.toolbar = source.findViewById(R.id.toolbar);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    target.govIconLayout = Utils.findRequiredView(source, R.id.layout_top_gov_icon, "field 'layoutIcon'");
    target.orderLayout = Utils.findRequiredView(source, R.id.layout_top_order_view, "field 'layoutGovOrderView'");
    // This is the same fhc_edit view the base wired to openCommentInput, now also required to be a
    // FancyButton.
    target.editButton2 = Utils.findRequiredViewAsType(source, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
    target.askButton = Utils.findRequiredViewAsType(source, R.id.fhc_ask, "field 'mAsk'", ImageView.class);
    target.askText = Utils.findRequiredViewAsType(source, R.id.fhc_ask_text, "field 'mAskText'", TextView.class);
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    shareView = view = Utils.findRequiredView(source, R.id.fhc_share, "field 'mShare' and method 'performShare'");
    target.shareButton = Utils.castView(view, R.id.fhc_share, "field 'mShare'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onShareButtonClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomOptions = Utils.findRequiredView(source, R.id.layout_bottom_option, "field 'mLayoutBottom'");
    target.hotContainer = Utils.findRequiredView(source, R.id.layout_container_hot, "field 'mContainerHot'");
    target.hotVideoText = Utils.findRequiredViewAsType(source, R.id.video_hot, "field 'hotMessage'", TextView.class);
    target.tipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    GovTextFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govIcon = null;
    target.orderView = null;
    target.topContainer = null;
    target.backButton = null;
    target.toolbar = null;
    target.topLine = null;
    target.govIconLayout = null;
    target.orderLayout = null;
    target.editButton2 = null;
    target.askButton = null;
    target.askText = null;
    target.praiseView = null;
    target.shareButton = null;
    target.bottomOptions = null;
    target.hotContainer = null;
    target.hotVideoText = null;
    target.tipToast = null;
    target.appBarLayout = null;

    // Detaching the listeners stops taps after unbind from reaching the fragment through the
    // anonymous handlers.
    iconView.setOnClickListener(null);
    iconView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The inherited unbind runs last.
    super.unbind();
  }
}
