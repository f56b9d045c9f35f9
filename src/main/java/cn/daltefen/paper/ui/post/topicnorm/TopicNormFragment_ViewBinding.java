/*
 * Binds a TopicNormFragment's header, author, tab, video player and bottom-bar views from its
 * layout and wires ten of them to click handlers on the fragment. Every lookup is required, so a
 * layout without any of these ids makes the constructor throw an IllegalStateException. Each view
 * that gets a listener is also kept in a private field so unbind can detach the listener later.
 * unbind nulls every fragment field, detaches those listeners and rejects a second call. The class
 * implements Unbinder directly, so there are no superclass bindings to release.
 */
package cn.daltefen.paper.ui.post.topicnorm;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.TopicOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicNormFragment_ViewBinding
  implements Unbinder
{
  /**
   * Set in the constructor and nulled on unbind; null means the bindings were already released.
   */
  private TopicNormFragment target;
  
  /**
   * This field and the nine View fields below exist only so unbind can remove the listeners the
   * constructor attached.
   */
  private View topBackView;
  
  private View topBarContainerView;
  
  private View headerLargeImgPlayerView;
  
  private View authorImgView;
  
  private View authorNameView;
  
  private View topicExpandIntroView;
  
  private View videoPlayerBackView;
  
  private View videoPlayerCloseView;
  
  private View gudbShareContainerView;
  
  private View gudbAskContainerView;
  
  /**
   * Must be called on the UI thread; source is the view tree searched for every id below.
   */
  @UiThread
  public TopicNormFragment_ViewBinding(final TopicNormFragment target, View source)
  {
    this.target = target;
    
    View view;
    // Stored as a plain View, so no type check applies here, and the same holds for mSeparateLine.
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener lets only one of a burst of rapid taps reach topBackClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.topBackClick(v);
      }
    });
    target.mTopTopic = Utils.findRequiredViewAsType(source, R.id.top_topic, "field 'mTopTopic'", TextView.class);
    // mTopFollow is typed as TopicOrderView, so a view of another class under this id makes the
    // cast throw an IllegalStateException.
    target.mTopFollow = Utils.findRequiredViewAsType(source, R.id.top_follow, "field 'mTopFollow'", TopicOrderView.class);
    // The top bar container itself is clickable and forwards taps to toolbarContainerClick.
    view = Utils.findRequiredView(source, R.id.top_bar_container, "field 'mTopBarContainer' and method 'toolbarContainerClick'");
    target.mTopBarContainer = Utils.castView(view, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    topBarContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.toolbarContainerClick(v);
      }
    });
    target.mHeaderLargeImg = Utils.findRequiredViewAsType(source, R.id.header_large_img, "field 'mHeaderLargeImg'", ImageView.class);
    // Taps on header_large_img_player go to clickHeaderLargeImgPlayer, while mHeaderLargeImg
    // itself gets no listener.
    view = Utils.findRequiredView(source, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer' and method 'clickHeaderLargeImgPlayer'");
    target.mHeaderLargeImgPlayer = Utils.castView(view, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer'", ImageView.class);
    headerLargeImgPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickHeaderLargeImgPlayer(v);
      }
    });
    // The title, category and publish time views are display-only and get no listener.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderCategory = Utils.findRequiredViewAsType(source, R.id.header_category, "field 'mHeaderCategory'", FancyButton.class);
    target.mHeaderPublishTime = Utils.findRequiredViewAsType(source, R.id.header_publish_time, "field 'mHeaderPublishTime'", TextView.class);
    // The author image here and the author name below both forward to authorImgClick, so either
    // one triggers the same handler, each passing its own view.
    view = Utils.findRequiredView(source, R.id.author_img, "field 'mAuthorImg' and method 'authorImgClick'");
    target.mAuthorImg = Utils.castView(view, R.id.author_img, "field 'mAuthorImg'", ImageView.class);
    authorImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.authorImgClick(v);
      }
    });
    // mAuthorVip gets no listener, so taps on it are not forwarded.
    target.mAuthorVip = Utils.findRequiredViewAsType(source, R.id.author_vip, "field 'mAuthorVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.author_name, "field 'mAuthorName' and method 'authorImgClick'");
    target.mAuthorName = Utils.castView(view, R.id.author_name, "field 'mAuthorName'", TextView.class);
    authorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.authorImgClick(v);
      }
    });
    // The separator, fans label, fan count, author description and topic description are bound
    // without listeners.
    target.mSeparateLine = Utils.findRequiredView(source, R.id.separate_line, "field 'mSeparateLine'");
    target.mFans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'mFans'", TextView.class);
    target.mFansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'mFansNum'", TextView.class);
    target.mAuthorPerDesc = Utils.findRequiredViewAsType(source, R.id.author_per_desc, "field 'mAuthorPerDesc'", TextView.class);
    target.mTopicDesc = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'mTopicDesc'", TextView.class);
    // Taps on topic_expand_intro call setTopicExpandIntroClick.
    view = Utils.findRequiredView(source, R.id.topic_expand_intro, "field 'mTopicExpandIntro' and method 'setTopicExpandIntroClick'");
    target.mTopicExpandIntro = Utils.castView(view, R.id.topic_expand_intro, "field 'mTopicExpandIntro'", TextView.class);
    topicExpandIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.setTopicExpandIntroClick(v);
      }
    });
    // The user-topic and user-live sections each bind a container, a title and a RecyclerView; the
    // related-content section binds only a container and a RecyclerView.
    target.mTopicNormUserTopicContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_user_topic_container, "field 'mTopicNormUserTopicContainer'", ViewGroup.class);
    target.mUserTopicContainerTitle = Utils.findRequiredViewAsType(source, R.id.user_topic_container_title, "field 'mUserTopicContainerTitle'", TextView.class);
    target.mUserTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_topic_recycler_view, "field 'mUserTopicRecyclerView'", RecyclerView.class);
    target.mTopicNormUserLiveContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_user_live_container, "field 'mTopicNormUserLiveContainer'", ViewGroup.class);
    target.mUserLiveContainerTitle = Utils.findRequiredViewAsType(source, R.id.user_live_container_title, "field 'mUserLiveContainerTitle'", TextView.class);
    target.mUserLiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_live_recycler_view, "field 'mUserLiveRecyclerView'", RecyclerView.class);
    target.mTopicNormRelateContContainer = Utils.findRequiredViewAsType(source, R.id.topic_norm_relate_cont_container, "field 'mTopicNormRelateContContainer'", ViewGroup.class);
    target.mRelateContRecyclerView = Utils.findRequiredViewAsType(source, R.id.relate_cont_recycler_view, "field 'mRelateContRecyclerView'", RecyclerView.class);
    // The tab layout, pager, app bar and toolbar are bound with their specific types, and a class
    // mismatch on any of them throws during the cast.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
    // The video player container, its back and close buttons and the player itself are all
    // required lookups.
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
    // The player's back button forwards to clickVideoPlayerBack, and the close button below
    // forwards to clickVideoPlayerClose.
    view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mVideoPlayerBack' and method 'clickVideoPlayerBack'");
    target.mVideoPlayerBack = Utils.castView(view, R.id.video_player_back, "field 'mVideoPlayerBack'", ImageView.class);
    videoPlayerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickVideoPlayerBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_player_close, "field 'mVideoPlayerClose' and method 'clickVideoPlayerClose'");
    target.mVideoPlayerClose = Utils.castView(view, R.id.video_player_close, "field 'mVideoPlayerClose'", ImageView.class);
    videoPlayerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickVideoPlayerClose(v);
      }
    });
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", PPVideoView.class);
    // gudb_share_container forwards to shareContainerClick with the tapped view.
    view = Utils.findRequiredView(source, R.id.gudb_share_container, "field 'mGudbShareContainer' and method 'shareContainerClick'");
    target.mGudbShareContainer = Utils.castView(view, R.id.gudb_share_container, "field 'mGudbShareContainer'", ViewGroup.class);
    gudbShareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.shareContainerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gudb_ask_container, "field 'mGudbAskContainer' and method 'askContainerClick'");
    target.mGudbAskContainer = Utils.castView(view, R.id.gudb_ask_container, "field 'mGudbAskContainer'", ViewGroup.class);
    gudbAskContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // askContainerClick takes no argument, so the tapped view is not passed on.
        target.askContainerClick();
      }
    });
    // mGudbAskImg and mGudbAskTxt get no listener of their own.
    target.mGudbAskImg = Utils.findRequiredViewAsType(source, R.id.gudb_ask_img, "field 'mGudbAskImg'", ImageView.class);
    target.mGudbAskTxt = Utils.findRequiredViewAsType(source, R.id.gudb_ask_txt, "field 'mGudbAskTxt'", TextView.class);
    // mPostPraise and mStateSwitchLayout are the last two required lookups.
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
  }
  
  /**
   * Releases the bindings in two steps: first the fragment's view fields, then the listeners on
   * the kept views.
   */
  @Override
  public void unbind()
  {
    TopicNormFragment topicNormFragment = this.target;
    // Only the first call takes this branch; it nulls target at once so any later call falls
    // through to the exception.
    if (topicNormFragment != null)
    {
      this.target = null;
      // Clearing these fields stops the fragment from holding on to views of a hierarchy it no
      // longer shows, even if the fragment instance itself lives on.
      topicNormFragment.mFakeStatuesBar = null;
      topicNormFragment.mTopBack = null;
      topicNormFragment.mTopTopic = null;
      topicNormFragment.mTopFollow = null;
      topicNormFragment.mTopBarContainer = null;
      topicNormFragment.mHeaderLargeImg = null;
      topicNormFragment.mHeaderLargeImgPlayer = null;
      topicNormFragment.mHeaderTitle = null;
      topicNormFragment.mHeaderCategory = null;
      topicNormFragment.mHeaderPublishTime = null;
      topicNormFragment.mAuthorImg = null;
      topicNormFragment.mAuthorVip = null;
      topicNormFragment.mAuthorName = null;
      topicNormFragment.mSeparateLine = null;
      topicNormFragment.mFans = null;
      topicNormFragment.mFansNum = null;
      topicNormFragment.mAuthorPerDesc = null;
      topicNormFragment.mTopicDesc = null;
      topicNormFragment.mTopicExpandIntro = null;
      topicNormFragment.mTopicNormUserTopicContainer = null;
      topicNormFragment.mUserTopicContainerTitle = null;
      topicNormFragment.mUserTopicRecyclerView = null;
      topicNormFragment.mTopicNormUserLiveContainer = null;
      topicNormFragment.mUserLiveContainerTitle = null;
      topicNormFragment.mUserLiveRecyclerView = null;
      topicNormFragment.mTopicNormRelateContContainer = null;
      topicNormFragment.mRelateContRecyclerView = null;
      topicNormFragment.mTabLayout = null;
      topicNormFragment.mViewPager = null;
      topicNormFragment.mAppBarLayout = null;
      topicNormFragment.mToolbar = null;
      topicNormFragment.mVideoPlayerContainer = null;
      topicNormFragment.mVideoPlayerBack = null;
      topicNormFragment.mVideoPlayerClose = null;
      topicNormFragment.mVideoPlayer = null;
      topicNormFragment.mGudbShareContainer = null;
      topicNormFragment.mGudbAskContainer = null;
      topicNormFragment.mGudbAskImg = null;
      topicNormFragment.mGudbAskTxt = null;
      topicNormFragment.mPostPraise = null;
      topicNormFragment.mStateSwitchLayout = null;
      // Detaching each listener drops the view's reference to the anonymous listener, which
      // captures the fragment.
      this.topBackView.setOnClickListener(null);
      this.topBackView = null;
      this.topBarContainerView.setOnClickListener(null);
      this.topBarContainerView = null;
      this.headerLargeImgPlayerView.setOnClickListener(null);
      this.headerLargeImgPlayerView = null;
      this.authorImgView.setOnClickListener(null);
      this.authorImgView = null;
      this.authorNameView.setOnClickListener(null);
      this.authorNameView = null;
      this.topicExpandIntroView.setOnClickListener(null);
      this.topicExpandIntroView = null;
      this.videoPlayerBackView.setOnClickListener(null);
      this.videoPlayerBackView = null;
      this.videoPlayerCloseView.setOnClickListener(null);
      this.videoPlayerCloseView = null;
      this.gudbShareContainerView.setOnClickListener(null);
      this.gudbShareContainerView = null;
      // None of the ten kept views can be null here, because each came from a required lookup in
      // the constructor.
      this.gudbAskContainerView.setOnClickListener(null);
      this.gudbAskContainerView = null;
      return;
    }
    // A repeated unbind ends here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
