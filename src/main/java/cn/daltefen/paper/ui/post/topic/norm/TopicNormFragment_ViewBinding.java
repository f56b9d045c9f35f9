/*
 * Binds the views of a layout to fields of a TopicNormFragment and routes taps to its handler
 * methods, after the BaseAdvertiseFragment binding runs in super. Views that only display data are
 * found and cast in one step. Clickable views are found, cast, kept in a private field of this
 * class and given a debouncing listener. That listener wraps the call to the fragment in
 * instrumentation enter and exit calls. Several views share a handler: the header player icon and
 * the data-flow layout both call onHeaderPlayerClick, and the single and multi author image and
 * name views all call onAuthorImgClick. Each handler receives the tapped view, so it can tell
 * which one was pressed. Lookups run in a fixed order. If any required id is missing or has the
 * wrong type, the constructor throws partway, and the fields and listeners set up before that
 * point are already in place.
 */
package cn.daltefen.paper.ui.post.topic.norm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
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

public class TopicNormFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
  /**
   * The fragment whose fields this binding fills; the anonymous listeners capture the final
   * constructor parameter rather than this field.
   */
  private TopicNormFragment target;

  /**
   * This field and the ones below each hold a view that the constructor gives a click listener,
   * kept apart from the fragment's own fields.
   */
  private View topBackView;

  private View topBarContainerView;

  private View headerLargeImgPlayerView;

  private View layoutDataFlowView;

  private View authorImgView;

  private View authorNameView;

  private View topicExpandIntroView;

  private View multiAuthorImgView;

  private View multiAuthorNameView;

  private View multiUserView;

  private View videoPlayerBackView;

  private View videoPlayerCloseView;

  private View gudbShareContainerView;

  private View gudbAskContainerView;

  public TopicNormFragment_ViewBinding(final TopicNormFragment target, View source) {
    // Lets the advertising base binding bind its views before any of the topic-specific lookups
    // run.
    super(target, source);

    this.target = target;

    // fakeStatusBar is kept as a plain View with no cast, so any view type under that id is
    // accepted.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The top bar's back icon forwards to onTopBackClick.
        target.onTopBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_topic, "field 'mTopTopic'", TextView.class);
    // castView-style lookups throw if the view under the id is not a TopicOrderView, with the
    // quoted description in the message.
    target.topFollow = Utils.findRequiredViewAsType(source, R.id.top_follow, "field 'mTopFollow'", TopicOrderView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_container, "field 'mTopBarContainer' and method 'toolbarContainerClick'");
    target.topBarContainer = Utils.castView(view, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    topBarContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The whole top bar container is clickable and forwards to onTopBarClick, separately from
        // the back icon inside it.
        target.onTopBarClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.headerLargeImg = Utils.findRequiredViewAsType(source, R.id.header_large_img, "field 'mHeaderLargeImg'", ImageView.class);
    // The player icon over the header image is the first of two views that call
    // onHeaderPlayerClick.
    view = Utils.findRequiredView(source, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer' and method 'clickHeaderLargeImgPlayer'");
    target.headerLargeImgPlayer = Utils.castView(view, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer'", ImageView.class);
    headerLargeImgPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onHeaderPlayerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView' and method 'clickHeaderLargeImgPlayer'");
    // Assigned without a cast, so dataFlowLayout accepts any View type. Its listener below calls
    // the same onHeaderPlayerClick as the player icon, so a tap on either one reaches the same
    // method.
    target.dataFlowLayout = view;
    layoutDataFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onHeaderPlayerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.headerCategory = Utils.findRequiredViewAsType(source, R.id.header_category, "field 'mHeaderCategory'", FancyButton.class);
    target.headerPublishTime = Utils.findRequiredViewAsType(source, R.id.header_publish_time, "field 'mHeaderPublishTime'", TextView.class);
    // The container for the single-author block; the image and name inside it get listeners below,
    // and the container does not.
    target.authorInfoContainer = Utils.findRequiredViewAsType(source, R.id.author_info_container, "field 'mAuthorInfoContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.author_img, "field 'mAuthorImg' and method 'authorImgClick'");
    target.authorImg = Utils.castView(view, R.id.author_img, "field 'mAuthorImg'", ImageView.class);
    authorImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // First of four views that call onAuthorImgClick: author image, author name, multi-author
        // image and multi-author name.
        target.onAuthorImgClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authorVip = Utils.findRequiredViewAsType(source, R.id.author_vip, "field 'mAuthorVip'", ImageView.class);
    // The author name shares the image's handler, so a tap on either the name or the avatar takes
    // the same action.
    view = Utils.findRequiredView(source, R.id.author_name, "field 'mAuthorName' and method 'authorImgClick'");
    target.authorName = Utils.castView(view, R.id.author_name, "field 'mAuthorName'", TextView.class);
    authorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAuthorImgClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // A plain View with no cast, like fakeStatusBar.
    target.separateLine = Utils.findRequiredView(source, R.id.separate_line, "field 'mSeparateLine'");
    target.fansLabel = Utils.findRequiredViewAsType(source, R.id.fans, "field 'mFans'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'mFansNum'", TextView.class);
    target.authorPerDesc = Utils.findRequiredViewAsType(source, R.id.author_per_desc, "field 'mAuthorPerDesc'", TextView.class);
    target.topicDesc = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'mTopicDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic_expand_intro, "field 'mTopicExpandIntro' and method 'setTopicExpandIntroClick'");
    target.topicExpandIntro = Utils.castView(view, R.id.topic_expand_intro, "field 'mTopicExpandIntro'", TextView.class);
    topicExpandIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The expand-intro text forwards to onExpandIntroClick; the topicDesc text above has no
        // listener of its own.
        target.onExpandIntroClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The multi-author containers are only bound here; the image and name views inside them carry
    // the listeners.
    target.multiAuthorInfoContainer = Utils.findRequiredViewAsType(source, R.id.multi_author_info_container, "field 'mMultiAuthorInfoContainer'", ViewGroup.class);
    target.multiAuthorInfo = Utils.findRequiredViewAsType(source, R.id.multi_author_info, "field 'mMultiAuthorInfo'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.multi_author_img, "field 'mMultiAuthorImg' and method 'authorImgClick'");
    target.multiAuthorImg = Utils.castView(view, R.id.multi_author_img, "field 'mMultiAuthorImg'", ImageView.class);
    multiAuthorImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Same onAuthorImgClick as the single-author views; the v argument is the multi-author
        // image.
        target.onAuthorImgClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.multiAuthorVip = Utils.findRequiredViewAsType(source, R.id.multi_author_vip, "field 'mMultiAuthorVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.multi_author_name, "field 'mMultiAuthorName' and method 'authorImgClick'");
    target.multiAuthorName = Utils.castView(view, R.id.multi_author_name, "field 'mMultiAuthorName'", TextView.class);
    multiAuthorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAuthorImgClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.multiAuthorPerDesc = Utils.findRequiredViewAsType(source, R.id.multi_author_per_desc, "field 'mMultiAuthorPerDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.multi_user, "field 'mMultiUser' and method 'multiUserClick'");
    target.multiUser = Utils.castView(view, R.id.multi_user, "field 'mMultiUser'", TopicMultiUserView.class);
    multiUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // A tap on the multi-user view goes to onUserListClick. The horizontal recycler bound next
        // is found only and gets no listener.
        target.onUserListClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.multiUserRecycler = Utils.findRequiredViewAsType(source, R.id.multi_user_recyclerview, "field 'mMultiUserRecyclerview'", HorizontalRecyclerView.class);
    target.userTopicContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_user_topic_container, "field 'mTopicNormUserTopicContainer'", ViewGroup.class);
    target.userTopicTitle = Utils.findRequiredViewAsType(source, R.id.user_topic_container_title, "field 'mUserTopicContainerTitle'", TextView.class);
    // The user-topic, user-live and related-content sections each bind a container and a
    // RecyclerView; none of them gets a click listener here.
    target.userTopicRecycler = Utils.findRequiredViewAsType(source, R.id.user_topic_recycler_view, "field 'mUserTopicRecyclerView'", RecyclerView.class);
    target.userLiveContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_user_live_container, "field 'mTopicNormUserLiveContainer'", ViewGroup.class);
    target.userLiveTitle = Utils.findRequiredViewAsType(source, R.id.user_live_container_title, "field 'mUserLiveContainerTitle'", TextView.class);
    target.userLiveRecycler = Utils.findRequiredViewAsType(source, R.id.user_live_recycler_view, "field 'mUserLiveRecyclerView'", RecyclerView.class);
    target.relateContContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_relate_cont_container, "field 'mTopicNormRelateContContainer'", ViewGroup.class);
    target.relateContRecycler = Utils.findRequiredViewAsType(source, R.id.relate_cont_recycler_view, "field 'mRelateContRecyclerView'", RecyclerView.class);
    // The tab layout and view pager are bound as two separate fields; this binding does not link
    // them to each other.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
    target.videoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
    // The video player area has a container, a back button, a close button and the PPVideoView
    // itself; only the back and close buttons get listeners.
    view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mVideoPlayerBack' and method 'clickVideoPlayerBack'");
    target.videoPlayerBack = Utils.castView(view, R.id.video_player_back, "field 'mVideoPlayerBack'", ImageView.class);
    videoPlayerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Forwards to onVideoBackButtonClick, which is separate from onTopBackClick for the top
        // bar's back icon.
        target.onVideoBackButtonClick(v);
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
        // The close button has its own handler, onVideoCloseButtonClick, separate from the back
        // button's.
        target.onVideoCloseButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", PPVideoView.class);
    view = Utils.findRequiredView(source, R.id.gudb_share_container, "field 'mGudbShareContainer' and method 'shareContainerClick'");
    target.shareContainer = Utils.castView(view, R.id.gudb_share_container, "field 'mGudbShareContainer'", ViewGroup.class);
    gudbShareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The share container forwards to onShareContainerClick; the share views inside it get no
        // binding of their own here.
        target.onShareContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.gudb_ask_container, "field 'mGudbAskContainer' and method 'askContainerClick'");
    target.askContainer = Utils.castView(view, R.id.gudb_ask_container, "field 'mGudbAskContainer'", ViewGroup.class);
    gudbAskContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Taps anywhere in the ask container reach onAskContainerClick; the askImg and askTxt
        // views bound next are found only.
        target.onAskContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.askImg = Utils.findRequiredViewAsType(source, R.id.gudb_ask_img, "field 'mGudbAskImg'", ImageView.class);
    target.askTxt = Utils.findRequiredViewAsType(source, R.id.gudb_ask_txt, "field 'mGudbAskTxt'", TextView.class);
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    // The last lookup. The constructor finishes only once every required id above has been found
    // with a matching type.
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
  }
}
