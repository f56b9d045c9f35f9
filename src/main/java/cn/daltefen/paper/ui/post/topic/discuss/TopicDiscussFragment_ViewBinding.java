/*
 * Connects a TopicDiscussFragment to its inflated layout and releases it again. The constructor
 * lets the advertising base binding run first, then looks up each required view in source. Where
 * the fragment field has a narrower type it casts the view, then stores it on the fragment. For
 * each of the ten clickable views, it keeps the view in a private field and attaches a debouncing
 * listener that calls a fragment handler between instrumentation enter and exit calls. unbind
 * reverses this: it drops the target, nulls the fragment fields, detaches the ten listeners and
 * finally lets the base binding clean up.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment_ViewBinding;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoView;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicDiscussFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
  /**
   * The bound fragment. It becomes null after unbind, which is how a second unbind is detected.
   */
  private TopicDiscussFragment target;

  /**
   * This and the nine View fields below hold the clickable views only so that unbind can remove
   * their listeners. They are the same objects that are stored on the fragment.
   */
  private View topBackView;

  private View topRuleView;

  private View topBarContainerView;

  private View headerLargeImgPlayerView;

  private View dataFlowView;

  private View topicExpandIntroView;

  private View videoPlayerBackView;

  private View videoPlayerCloseView;

  private View postCommentView;

  private View postShareView;

  public TopicDiscussFragment_ViewBinding(final TopicDiscussFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView returns an uncast View. It throws IllegalStateException if the id is
    // absent, and the quoted text is used only in that message.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    // A scratch variable reused for each view that is both stored and clickable.
    View view;
    // This is a two-step pattern: find the view, then castView checks its type before it is
    // stored. A wrong widget type in the layout therefore throws here rather than later.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.topBackButton = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    topBackView = view;
    // The debouncing flag is shared across ButterKnife listeners. A second tap on this or any
    // other bound view, arriving before the re-enable posted to the main thread has run, is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The exit call follows the handler with no finally block, so it runs only when the
        // handler returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTopBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without clicks use findRequiredViewAsType, which does the lookup and the type check in
    // one call.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_topic, "field 'mTopTopic'", TextView.class);
    // The layout must declare a TopicOrderView for this id, or the type check throws.
    target.topFollowView = Utils.findRequiredViewAsType(source, R.id.top_follow, "field 'mTopFollow'", TopicOrderView.class);
    view = Utils.findRequiredView(source, R.id.top_rule, "field 'mTopRule' and method 'topRuleClick'");
    target.topRuleText = Utils.castView(view, R.id.top_rule, "field 'mTopRule'", TextView.class);
    topRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTopRuleClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The whole top bar container is clickable and routes to onTopBarClick, separately from the
    // back and rule handlers.
    view = Utils.findRequiredView(source, R.id.top_bar_container, "field 'mTopBarContainer' and method 'toolbarContainerClick'");
    target.topBarContainer = Utils.castView(view, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    topBarContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTopBarClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Both this view and layout_data_flow below forward to onVideoPlayerClick. That handler
    // receives whichever view was tapped as v and must handle either one.
    view = Utils.findRequiredView(source, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer' and method 'clickHeaderLargeImgPlayer'");
    target.headerLargeImgPlayer = Utils.castView(view, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer'", ImageView.class);
    headerLargeImgPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onVideoPlayerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.headerLargeImg = Utils.findRequiredViewAsType(source, R.id.header_large_img, "field 'mHeaderLargeImg'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView' and method 'clickHeaderLargeImgPlayer'");
    // Stored uncast, so dataFlowLayout is assigned a plain View.
    target.dataFlowLayout = view;
    dataFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onVideoPlayerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'mCategoryContainer'", ViewGroup.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", TextView.class);
    target.headerInfoContainer = Utils.findRequiredViewAsType(source, R.id.header_info_container, "field 'mHeaderInfoContainer'", ViewGroup.class);
    target.topicStatus = Utils.findRequiredViewAsType(source, R.id.topic_status, "field 'mTopicStatus'", TextView.class);
    target.topicCommentNum = Utils.findRequiredViewAsType(source, R.id.topic_comment_num, "field 'mTopicCommentNum'", TextView.class);
    target.topicDesc = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'mTopicDesc'", TextView.class);
    // The expand-intro text passes itself as v to onIntroExpandClickListener.
    view = Utils.findRequiredView(source, R.id.topic_expand_intro, "field 'mTopicExpandIntro' and method 'setTopicExpandIntroClick'");
    target.topicExpandIntro = Utils.castView(view, R.id.topic_expand_intro, "field 'mTopicExpandIntro'", TextView.class);
    topicExpandIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onIntroExpandClickListener(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The related-content container and its RecyclerView are bound here without listeners.
    target.relateContContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_relate_cont_container, "field 'mTopicNormRelateContContainer'", ViewGroup.class);
    target.relateContRecyclerView = Utils.findRequiredViewAsType(source, R.id.relate_cont_recycler_view, "field 'mRelateContRecyclerView'", RecyclerView.class);
    // The TabLayout type comes from the imported exttablayout package, not Material, so the layout
    // must use that class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The AppBarLayout and the PassTouchToolbar are bound without listeners.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
    // This starts the video overlay group: the container, its back and close buttons, and the
    // PPVideoView player.
    target.videoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
    // The back and close buttons over the video go to two separate handlers, onVideoBackClick and
    // onVideoCloseClick.
    view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mVideoPlayerBack' and method 'clickVideoPlayerBack'");
    target.videoPlayerBack = Utils.castView(view, R.id.video_player_back, "field 'mVideoPlayerBack'", ImageView.class);
    videoPlayerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onVideoBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_player_close, "field 'mVideoPlayerClose' and method 'clickVideoPlayerClose'");
    target.videoPlayerClose = Utils.castView(view, R.id.video_player_close, "field 'mVideoPlayerClose'", ImageView.class);
    videoPlayerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onVideoCloseClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", PPVideoView.class);
    // The comment button must be a FancyButton, and its clicks go to onCommentButtonClick.
    view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'askContainerClick'");
    target.commentContainer = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", FancyButton.class);
    postCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCommentButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // No listener is attached to the praise view here.
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    // The share view only needs to be a ViewGroup, and its clicks go to onShareButtonClick.
    view = Utils.findRequiredView(source, R.id.post_share, "field 'mPostShare' and method 'shareContainerClick'");
    target.shareContainer = Utils.castView(view, R.id.post_share, "field 'mPostShare'", ViewGroup.class);
    postShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onShareButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The StateSwitchLayout is bound last, with no click listener.
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
  }

  /**
   * Must be called once, after the fragment's views are no longer used. Any later call throws.
   */
  @Override
  public void unbind() {
    TopicDiscussFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above trip on any later call, even if a
    // step below throws.
    this.target = null;

    // After this point, fragment code that reads these fields sees null, so nothing may touch them
    // once unbind has run.
    target.fakeStatusBar = null;
    target.topBackButton = null;
    target.topTitle = null;
    target.topFollowView = null;
    target.topRuleText = null;
    target.topBarContainer = null;
    target.headerLargeImgPlayer = null;
    target.headerLargeImg = null;
    target.headerTitle = null;
    target.dataFlowLayout = null;
    target.categoryContainer = null;
    target.categoryName = null;
    target.headerInfoContainer = null;
    target.topicStatus = null;
    target.topicCommentNum = null;
    target.topicDesc = null;
    target.topicExpandIntro = null;
    target.relateContContainer = null;
    target.relateContRecyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.videoPlayerContainer = null;
    target.videoPlayerBack = null;
    target.videoPlayerClose = null;
    target.videoPlayer = null;
    target.commentContainer = null;
    target.praiseView = null;
    target.shareContainer = null;
    target.stateSwitchLayout = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture target, so leaving them attached would keep the fragment reachable from the views.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topRuleView.setOnClickListener(null);
    topRuleView = null;
    topBarContainerView.setOnClickListener(null);
    topBarContainerView = null;
    headerLargeImgPlayerView.setOnClickListener(null);
    headerLargeImgPlayerView = null;
    dataFlowView.setOnClickListener(null);
    dataFlowView = null;
    topicExpandIntroView.setOnClickListener(null);
    topicExpandIntroView = null;
    videoPlayerBackView.setOnClickListener(null);
    videoPlayerBackView = null;
    videoPlayerCloseView.setOnClickListener(null);
    videoPlayerCloseView = null;
    postCommentView.setOnClickListener(null);
    postCommentView = null;
    postShareView.setOnClickListener(null);
    postShareView = null;

    // The base binding is cleared last, reversing the constructor, where it ran first.
    super.unbind();
  }

}
