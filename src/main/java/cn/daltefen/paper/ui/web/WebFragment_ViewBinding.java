/*
 * Wires the web page fragment's toolbar, comment area, web container and error views from a root
 * view into WebFragment fields. Five toolbar views, namely the bar container, back, collect,
 * comment and share, all send taps to the single onToolbarClick(View), which must tell them apart
 * by the view it receives. Taps on the network error container go to reloadPage(View). The
 * constructor binds every view eagerly and throws if one is missing or of the wrong type. unbind()
 * is a one-shot teardown that nulls every field and detaches the six listeners whose views it
 * kept.
 */
package cn.daltefen.paper.ui.web;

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

public class WebFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; unbind() uses this as its guard against being called twice.
   */
  private WebFragment target;

  /**
   * This and the five fields below hold exactly the views that got a click listener, so unbind()
   * can clear those listeners later.
   */
  private View viewTopContainer;

  private View viewTopBack;

  private View viewCollectImg;

  private View viewCommentImg;

  private View viewShareImg;

  private View viewNetErrorContainer;

  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The quoted description
    // appears only in that error text and does not affect which field or method is used.
    view = Utils.findRequiredView(source, R.id.top_bar_container, "field 'mTopContainer' and method 'topBarClick'");
    // castView throws IllegalStateException if the found view is not a ViewGroup, so a layout
    // change to this id's type fails here at bind time.
    target.topBarContainer = Utils.castView(view, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
    viewTopContainer = view;
    // p0 is the view that was tapped, so onToolbarClick can branch on its id even though five
    // views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onToolbarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBarClick'");
    target.backButton = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onToolbarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The title is bound without a listener, so no view is saved for it.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_img, "field 'mCollectImg' and method 'topBarClick'");
    target.collectImage = Utils.castView(view, R.id.collect_img, "field 'mCollectImg'", ImageView.class);
    viewCollectImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onToolbarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // praiseView and commentLayout are bound for display only. The comment tap target is
    // comment_img, bound below.
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.comment_img, "field 'mCommentImg' and method 'topBarClick'");
    target.commentImage = Utils.castView(view, R.id.comment_img, "field 'mCommentImg'", ImageView.class);
    viewCommentImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onToolbarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The comment count view is bound without a listener, so unbind() only nulls the field.
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'topBarClick'");
    target.shareImage = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    viewShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onToolbarClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // toolsLayout is bound as a plain View with no type check, so any view class at this id is
    // accepted.
    target.toolsLayout = Utils.findRequiredView(source, R.id.ptb_layout_tools, "field 'mLayoutTools'");
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    view = Utils.findRequiredView(source, R.id.net_error_container, "field 'mNetErrorContainer' and method 'clickNetError'");
    target.netErrorContainer = Utils.castView(view, R.id.net_error_container, "field 'mNetErrorContainer'", ViewGroup.class);
    viewNetErrorContainer = view;
    // Unlike the toolbar views, the error container has its own handler, reloadPage, and it
    // receives the container as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.reloadPage(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The SSL message text and error image have no listeners, so nothing beyond the field needs
    // clearing for them.
    target.sslErrorMsgView = Utils.findRequiredViewAsType(source, R.id.ssl_id_svr_msg, "field 'mSslIdSvrMsg'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second call throws here because the first call nulled this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment stops referencing this view tree after unbind().
    target.topBarContainer = null;
    target.backButton = null;
    target.titleView = null;
    target.collectImage = null;
    target.praiseView = null;
    target.commentLayout = null;
    target.commentImage = null;
    target.commentNumView = null;
    target.shareImage = null;
    target.toolsLayout = null;
    target.webContainer = null;
    target.stateSwitchLayout = null;
    target.netErrorContainer = null;
    target.sslErrorMsgView = null;
    target.errorImage = null;

    // Each listener captures target. Clearing them stops the views from keeping the fragment
    // reachable, and nulling the saved views drops the binding's own references.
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
