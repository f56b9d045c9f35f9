/*
 * Wires a text-live fragment's shared views after the advertising base binding has run. Required
 * views are looked up in source and stored on the fragment, and three views get debounced click
 * handlers that call back into it. Each handler brackets its call between NBSActionInstrumentation
 * enter and exit so the monitoring agent sees the click. Subclass bindings build on this
 * constructor and add their own views.
 */
package cn.daltefen.paper.ui.post.live.text.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class BaseTextFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
  private BaseTextFragment target;

  private View backContentVideoView;
  private View backNormalView;
  private View editView;

  /**
   * Calling super first means the advertising fields are bound before any view here; a required id
   * missing from source stops construction with an error naming the quoted field or method.
   */
  public BaseTextFragment_ViewBinding(final BaseTextFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.expand = Utils.findRequiredView(source, R.id.expand, "field 'expand'");
    target.expandDivider = Utils.findRequiredView(source, R.id.expand_diver, "field 'expandDiver'");
    target.govLiveTypeText = Utils.findRequiredView(source, R.id.gov_live_type_text, "field 'mLayoutText'");
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.gltt_banner, "field 'mTextBanner'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.gltt_title, "field 'mTextTitle'", TextView.class);
    target.contentVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_content_video, "field 'mLayoutContentVideo'", FrameLayout.class);
    target.contentVideo = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'mContentVideoView'", PPVideoView.class);
    // The video back view is kept both on the fragment and in this binding; the quoted method name
    // only feeds the error text, and a tap calls onVideoBackClick.
    backContentVideoView = target.videoPlayerBack = Utils.findRequiredView(source, R.id.video_player_back, "field 'mBackContentVideo' and method 'clickBackContentVideo'");
    // The debouncing listener ignores taps on any debounced view until the re-enable it posts
    // after a click has run.
    backContentVideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onVideoBackClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The normal back button and the edit button are only click targets here, with no fragment
    // field, and call goBack and openCommentInput.
    backNormalView = Utils.findRequiredView(source, R.id.vlp_back_normal, "method 'performBack'");
    backNormalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.goBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    editView = Utils.findRequiredView(source, R.id.fhc_edit, "method 'performCommit'");
    editView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.openCommentInput();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
