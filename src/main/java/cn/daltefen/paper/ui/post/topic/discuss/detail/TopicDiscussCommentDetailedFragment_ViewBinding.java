/*
 * Binds the views of a layout to fields of a TopicDiscussCommentDetailedFragment and routes taps
 * on five of them to the fragment's handler methods, after the RecyclerFragment binding has done
 * its own part in super. The constructor finds each view by resource id and stores it on the
 * target. Each clickable view also gets a debouncing listener that wraps the handler call in
 * instrumentation enter and exit calls. unbind clears the target's fields and detaches those
 * listeners, then lets the superclass clear its fields. It can run only once per binding, since a
 * second call finds target already null and throws.
 */
package cn.daltefen.paper.ui.post.topic.discuss.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicDiscussCommentDetailedFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  /**
   * Set in the constructor and reset to null in unbind; a null value marks the binding as already
   * cleared.
   */
  private TopicDiscussCommentDetailedFragment target;

  /**
   * Each view that gets a listener is also kept in its own field. These fields are private, are
   * assigned in this constructor and are cleared in unbind.
   */
  private View userContainerView;

  private View topBackView;

  private View postCommentView;

  private View postVsImgView;

  private View postShareImgView;

  public TopicDiscussCommentDetailedFragment_ViewBinding(
      final TopicDiscussCommentDetailedFragment target, View source) {
    // The superclass binds its own views first, so they are in place before this subclass assigns
    // the fragment-specific ones.
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is not in the source hierarchy, and the quoted
    // description goes into the exception message; a failure here stops the constructor with
    // earlier fields already assigned.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    View view;
    // view is reused for each clickable lookup, so each one is copied into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'userContainerClick'");
    target.userContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
    // Kept here because unbind must still reach the view after target.userContainer has been set
    // to null.
    userContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // A tap on the user container goes to onErrorClick on the fragment, with the tapped view
        // passed through.
        target.onErrorClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The back icon forwards to onActionClick.
        target.onActionClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    // Found and cast only; this view gets no click listener and has no field of its own in this
    // binding.
    target.stateSwitchLayout4 = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
    target.postCommentButton = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", FancyButton.class);
    postCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The post-comment button forwards to onEmptyClick.
        target.onEmptyClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_vs_img, "field 'mPostVsImg' and method 'postVsImgClick'");
    target.postVsImg = Utils.castView(view, R.id.post_vs_img, "field 'mPostVsImg'", ImageView.class);
    postVsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Taps on the post_vs_img image go to onMoreClick.
        target.onMoreClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_share_img, "field 'mPostShareImg' and method 'postShareClick'");
    target.postShareImg = Utils.castView(view, R.id.post_share_img, "field 'mPostShareImg'", ImageView.class);
    postShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onShareClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicDiscussCommentDetailedFragment target = this.target;
    // Reading target into a local before the check lets the rest of unbind work on it after the
    // field has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are released, so any later call to unbind hits the exception
    // above instead of clearing twice.
    this.target = null;

    target.fakeStatusBar = null;
    target.userContainer = null;
    target.topBack = null;
    target.userIcon = null;
    target.userIconVip = null;
    target.userName = null;
    target.stateSwitchLayout4 = null;
    target.postCommentButton = null;
    target.postVsImg = null;
    target.postShareImg = null;

    // Each anonymous listener captures the fragment through target, so removing it stops the held
    // views from keeping the fragment reachable; the view fields are then dropped.
    userContainerView.setOnClickListener(null);
    userContainerView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    postCommentView.setOnClickListener(null);
    postCommentView = null;
    postVsImgView.setOnClickListener(null);
    postVsImgView = null;
    postShareImgView.setOnClickListener(null);
    postShareImgView = null;

    // Called last, so bindings are released in the reverse of the order the constructor made them.
    super.unbind();
  }
}
