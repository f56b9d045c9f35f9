/*
 * Binds SystemWebFragment's toolbar, praise view, web container, state switch layout and error
 * views from a root view into its fields. Taps on five toolbar views, namely the bar container,
 * back, collect, comment and share, all go to topBarClick(View), which tells them apart by the
 * view passed in. The network error container's taps go to clickNetError(View). All lookups happen
 * in the constructor and throw IllegalStateException on a missing id or wrong view class. unbind()
 * must come later and only once: it nulls each field and removes the six listeners held through
 * the saved views.
 */
package cn.daltefen.paper.ui.web.pcy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SystemWebFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(); that null is what makes a repeated unbind() throw.
   */
  private SystemWebFragment target;

  /**
   * Together with the five fields below, this holds only the views given a click listener, so
   * unbind() can detach each one.
   */
  private View viewTopContainer;

  private View viewTopBack;

  private View viewCollectImg;

  private View viewCommentImg;

  private View viewShareImg;

  private View viewNetErrorContainer;

  public SystemWebFragment_ViewBinding(final SystemWebFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, then cast into the field and given a listener, so both refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.top_bar_container, "field 'mTopContainer' and method 'topBarClick'");
    target.mTopContainer = Utils.castView(view, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
    viewTopContainer = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its pending reset runs,
    // so a double tap calls topBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // p0 is the tapped view, which lets the single handler distinguish the five toolbar views
        // by id.
        target.topBarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBarClick'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.topBarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The title gets no listener, so no view field is kept for it.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_img, "field 'mCollectImg' and method 'topBarClick'");
    target.mCollectImg = Utils.castView(view, R.id.collect_img, "field 'mCollectImg'", ImageView.class);
    viewCollectImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.topBarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // mPostPraise is bound without a listener; any tap handling for it lies outside this binding.
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    view = Utils.findRequiredView(source, R.id.comment_img, "field 'mCommentImg' and method 'topBarClick'");
    target.mCommentImg = Utils.castView(view, R.id.comment_img, "field 'mCommentImg'", ImageView.class);
    viewCommentImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.topBarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'topBarClick'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    viewShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.topBarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // mLayoutTools is bound as a plain View, so no type check is done for this id.
    target.mLayoutTools = Utils.findRequiredView(source, R.id.ptb_layout_tools, "field 'mLayoutTools'");
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    view = Utils.findRequiredView(source, R.id.net_error_container, "field 'mNetErrorContainer' and method 'clickNetError'");
    target.mNetErrorContainer = Utils.castView(view, R.id.net_error_container, "field 'mNetErrorContainer'", ViewGroup.class);
    viewNetErrorContainer = view;
    // The error container calls clickNetError instead of the shared toolbar handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickNetError(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The SSL message and error image are bound for display only and need just their fields nulled
    // in unbind().
    target.mSslIdSvrMsg = Utils.findRequiredViewAsType(source, R.id.ssl_id_svr_msg, "field 'mSslIdSvrMsg'", TextView.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemWebFragment target = this.target;
    // Reading into a local first lets unbind() null this.target before clearing fields, so a
    // second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping this view tree alive after
    // unbind().
    target.mTopContainer = null;
    target.mTopBack = null;
    target.mTopTitle = null;
    target.mCollectImg = null;
    target.mPostPraise = null;
    target.mCommentImg = null;
    target.mShareImg = null;
    target.mLayoutTools = null;
    target.mWebContainer = null;
    target.mStateSwitchLayout = null;
    target.mNetErrorContainer = null;
    target.mSslIdSvrMsg = null;
    target.mErrorImg = null;

    // Each removed listener had captured target. The saved views are then nulled so the binding
    // itself holds no views.
    viewTopContainer.setOnClickListener(null);
    viewTopContainer = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewCollectImg.setOnClickListener(null);
    viewCollectImg = null;
    viewCommentImg.setOnClickListener(null);
    viewCommentImg = null;
    viewShareImg.setOnClickListener(null);
    viewShareImg = null;
    viewNetErrorContainer.setOnClickListener(null);
    viewNetErrorContainer = null;
  }
}
