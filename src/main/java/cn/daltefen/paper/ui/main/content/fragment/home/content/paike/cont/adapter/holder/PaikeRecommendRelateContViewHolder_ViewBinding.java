/*
 * Binds the views of a two-user recommendation row to the fields of
 * PaikeRecommendRelateContViewHolder and routes clicks to its userContainerClick method. The
 * constructor looks up each view by id in the given source view, casts it and stores it on the
 * holder. The icon, name and description of each user are also click sources, so their View
 * references are kept in private fields. unbind later reverses all of this: it clears every holder
 * field, detaches those six listeners and marks the binding as used up. Calling unbind a second
 * time throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.base.order.MediaOrderView;
import cn.daltefen.paper.ui.base.order.PaikeOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeRecommendRelateContViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; set to null by unbind, and a null value here is how a repeated unbind
   * is detected.
   */
  private PaikeRecommendRelateContViewHolder target;

  public PaikeRecommendRelateContViewHolder_ViewBinding(PaikeRecommendRelateContViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw with the quoted description in the message when the id
    // is absent or the view has another type, so a layout missing any of these ids fails at bind
    // time, not on first use.
    target.mRecommendContainer = Utils.findRequiredViewAsType(source, R.id.recommend_container, "field 'mRecommendContainer'", ViewGroup.class);
    target.mUser1Container = Utils.findRequiredViewAsType(source, R.id.user1_container, "field 'mUser1Container'", CardExposureHorizontalLayout.class);
    // Reused for each view that is both a field and a click source, so the same reference gets the
    // listener and is saved for unbind.
    View view;
    // Looked up as a plain View first and cast separately, so the uncast reference can be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.user1_icon, "field 'mUser1Icon' and method 'userContainerClick'");
    target.mUser1Icon = Utils.castView(view, R.id.user1_icon, "field 'mUser1Icon'", ImageView.class);
    // Kept only so unbind can remove the listener from this exact view.
    user1IconView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled and the listener is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler for the click instrumentation; exit is not
        // in a finally block, so it is skipped if userContainerClick throws.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUser1IconVip = Utils.findRequiredViewAsType(source, R.id.user1_icon_vip, "field 'mUser1IconVip'", ImageView.class);
    // Icon, name and description all call the same handler; it receives the clicked view v, which
    // is its only way to tell the sources apart.
    view = Utils.findRequiredView(source, R.id.user1_name, "field 'mUser1Name' and method 'userContainerClick'");
    target.mUser1Name = Utils.castView(view, R.id.user1_name, "field 'mUser1Name'", TextView.class);
    user1NameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user1_desc, "field 'mUser1Desc' and method 'userContainerClick'");
    target.mUser1Desc = Utils.castView(view, R.id.user1_desc, "field 'mUser1Desc'", TextView.class);
    user1DescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The order views and the line containers are bound as fields only and get no click listener
    // here.
    target.mUser1OrderPaike = Utils.findRequiredViewAsType(source, R.id.user1_order_paike, "field 'mUser1OrderPaike'", PaikeOrderView.class);
    target.mUser1OrderMedia = Utils.findRequiredViewAsType(source, R.id.user1_order_media, "field 'mUser1OrderMedia'", MediaOrderView.class);
    target.mLine1Container = Utils.findRequiredViewAsType(source, R.id.line1_container, "field 'mLine1Container'", ViewGroup.class);
    // Same sequence as for user 1, with user2 ids and fields.
    target.mUser2Container = Utils.findRequiredViewAsType(source, R.id.user2_container, "field 'mUser2Container'", CardExposureHorizontalLayout.class);
    view = Utils.findRequiredView(source, R.id.user2_icon, "field 'mUser2Icon' and method 'userContainerClick'");
    target.mUser2Icon = Utils.castView(view, R.id.user2_icon, "field 'mUser2Icon'", ImageView.class);
    user2IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUser2IconVip = Utils.findRequiredViewAsType(source, R.id.user2_icon_vip, "field 'mUser2IconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user2_name, "field 'mUser2Name' and method 'userContainerClick'");
    target.mUser2Name = Utils.castView(view, R.id.user2_name, "field 'mUser2Name'", TextView.class);
    user2NameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user2_desc, "field 'mUser2Desc' and method 'userContainerClick'");
    target.mUser2Desc = Utils.castView(view, R.id.user2_desc, "field 'mUser2Desc'", TextView.class);
    user2DescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUser2OrderPaike = Utils.findRequiredViewAsType(source, R.id.user2_order_paike, "field 'mUser2OrderPaike'", PaikeOrderView.class);
    target.mUser2OrderMedia = Utils.findRequiredViewAsType(source, R.id.user2_order_media, "field 'mUser2OrderMedia'", MediaOrderView.class);
    target.mLine2Container = Utils.findRequiredViewAsType(source, R.id.line2_container, "field 'mLine2Container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before anything is cleared, so a second
    // unbind hits the null check and throws.
    PaikeRecommendRelateContViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendContainer = null;
    target.mUser1Container = null;
    target.mUser1Icon = null;
    target.mUser1IconVip = null;
    target.mUser1Name = null;
    target.mUser1Desc = null;
    target.mUser1OrderPaike = null;
    target.mUser1OrderMedia = null;
    target.mLine1Container = null;
    target.mUser2Container = null;
    target.mUser2Icon = null;
    target.mUser2IconVip = null;
    target.mUser2Name = null;
    target.mUser2Desc = null;
    target.mUser2OrderPaike = null;
    target.mUser2OrderMedia = null;
    target.mLine2Container = null;

    // Each listener captures the holder, so detaching it removes the views' reference to the
    // holder; each view is then dropped from this binding.
    user1IconView.setOnClickListener(null);
    user1IconView = null;
    user1NameView.setOnClickListener(null);
    user1NameView = null;
    user1DescView.setOnClickListener(null);
    user1DescView = null;
    user2IconView.setOnClickListener(null);
    user2IconView = null;
    user2NameView.setOnClickListener(null);
    user2NameView = null;
    user2DescView.setOnClickListener(null);
    user2DescView = null;
  }

  /**
   * Declared after the constructor that assigns them, which Java allows; all six are set in the
   * constructor and read only in unbind.
   */
  private View user1IconView;

  private View user1NameView;

  private View user1DescView;

  private View user2IconView;

  private View user2NameView;

  private View user2DescView;
}
