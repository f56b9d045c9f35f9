/*
 * Binds the video-live fragment's views: the normal live player, a tiny player with its own title
 * and back button in a small top bar, an inline content video, the tab layout and pager, and the
 * status and tip views. Six views get debounced click handlers, each bracketed by
 * NBSActionInstrumentation enter and exit. Each of those views is also kept in a binding field so
 * unbind can detach it. Unbind nulls every fragment field this constructor set, removes the six
 * listeners, then calls the inherited unbind.
 */
package cn.daltefen.paper.ui.post.live.video.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment_ViewBinding;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewLive;
import com.bratetia.player.video.PPVideoViewTiny;

public class BaseLiveFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
  private BaseLiveFragment target;

  private View backTopView;
  private View backContentVideoView;
  private View expandView;
  private View expandTextView;
  private View backNormalView;
  private View editView;

  /**
   * Super runs first so the advertising fields are in place; any required id missing from source,
   * or of the wrong type, throws with the quoted field text.
   */
  public BaseLiveFragment_ViewBinding(final BaseLiveFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.liveVideoView = Utils.findRequiredViewAsType(source, R.id.vlp_video_normal, "field 'player_normal'", PPVideoViewLive.class);
    target.normalLayout = Utils.findRequiredView(source, R.id.layout_video_normal, "field 'layout_normal'");
    // The small top back button is found once, stored here and cast to ImageView on the fragment,
    // and routed to onBackButtonClick with the tapped view.
    backTopView = view = Utils.findRequiredView(source, R.id.top_back_small, "field 'back_top' and method 'clickBack'");
    target.topBackView = Utils.castView(view, R.id.top_back_small, "field 'back_top'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_small, "field 'title_top'", TextView.class);
    // The tiny and live players are distinct types, PPVideoViewTiny and PPVideoViewLive, looked up
    // by separate ids.
    target.tinyVideoView = Utils.findRequiredViewAsType(source, R.id.top_player_small, "field 'player_top'", PPVideoViewTiny.class);
    target.topSmallLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_small, "field 'layout_top'", LinearLayout.class);
    target.titleTopLayout = Utils.findRequiredView(source, R.id.layout_title_top, "field 'layout_title_top'");
    target.contentVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_content_video, "field 'mLayoutContentVideo'", FrameLayout.class);
    target.contentVideoView = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'mContentVideoView'", PPVideoView.class);
    // The content video's back view goes to onCloseVideoClick, not to the handler used by the two
    // back buttons.
    backContentVideoView = target.videoPlayerBack = Utils.findRequiredView(source, R.id.video_player_back, "field 'mBackContentVideo' and method 'clickBackContentVideo'");
    backContentVideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCloseVideoClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The binding field and the fragment field share the name expandView; the chained assignment
    // sets both to the same view.
    expandView = target.expandView = Utils.findRequiredView(source, R.id.expand, "field 'expand' and method 'clickExpand'");
    expandView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onExpandClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The expand text shares onExpandClick with the expand view, so the handler gets whichever of
    // the two was tapped as its argument.
    expandTextView = view = Utils.findRequiredView(source, R.id.expand_text, "field 'expand_txt' and method 'clickExpand'");
    target.expandText = Utils.castView(view, R.id.expand_text, "field 'expand_txt'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onExpandClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The tab layout, pager and state switch layout use the same ids the text binding looks up.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.tipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
    // vlp_back_normal has no fragment field here but calls the same onBackButtonClick as
    // top_back_small.
    backNormalView = view = Utils.findRequiredView(source, R.id.vlp_back_normal, "method 'clickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The edit button is bound only as a click target that calls openCommentInput.
    editView = view = Utils.findRequiredView(source, R.id.fhc_edit, "method 'performCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.openCommentInput();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.fakeStatusBar = null;
    target.liveVideoView = null;
    target.normalLayout = null;
    target.topBackView = null;
    target.topTitleView = null;
    target.tinyVideoView = null;
    target.topSmallLayout = null;
    target.titleTopLayout = null;
    target.contentVideoLayout = null;
    target.contentVideoView = null;
    target.videoPlayerBack = null;
    target.expandView = null;
    target.expandText = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.stateSwitchLayout = null;
    target.tipToast = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment after unbind.
    backTopView.setOnClickListener(null);
    backTopView = null;
    backContentVideoView.setOnClickListener(null);
    backContentVideoView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    expandTextView.setOnClickListener(null);
    expandTextView = null;
    backNormalView.setOnClickListener(null);
    backNormalView = null;
    editView.setOnClickListener(null);
    editView = null;

    // The inherited unbind runs after this level is cleared.
    super.unbind();
  }
}
