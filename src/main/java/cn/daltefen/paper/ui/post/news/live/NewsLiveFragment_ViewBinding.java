/*
 * ButterKnife view binder for NewsLiveFragment. The constructor finds each required view by id in
 * the source view and assigns it to the fragment's field. Views tied to an @OnClick method get a
 * debouncing listener that calls that method on the fragment, and are kept in their own fields.
 * unbind nulls the fragment's view fields, detaches those click listeners and clears the target,
 * so binding happens once per constructor and unbinding once.
 */
package cn.daltefen.paper.ui.post.news.live;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;

import mehdi.sakout.fancybuttons.FancyButton;

public class NewsLiveFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings are cleared; unbind checks it to reject a second call.
   */
  private NewsLiveFragment target;

  /**
   * These click-view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View commitView;

  private View likeView;

  private View backContentVideoView;

  private View backView;

  private View moreView;

  private View shareView;

  @UiThread
  public NewsLiveFragment_ViewBinding(final NewsLiveFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw with the quoted field
    // description instead of leaving the field null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.gltt_title, "field 'mTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.gltt_banner, "field 'mBanner'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mExpand = Utils.findRequiredView(source, R.id.expand, "field 'mExpand'");
    target.mExpandTxt = Utils.findRequiredViewAsType(source, R.id.expand_text, "field 'mExpandTxt'", TextView.class);
    target.mExpandDiver = Utils.findRequiredView(source, R.id.expand_diver, "field 'mExpandDiver'");
    // One lookup serves both the field and the click method; castView then checks the view's type
    // against FancyButton.
    view = Utils.findRequiredView(source, R.id.fhc_edit, "field 'mCommit' and method 'performCommit'");
    target.mCommit = Utils.castView(view, R.id.fhc_edit, "field 'mCommit'", FancyButton.class);
    commitView = view;
    // The debouncing listener drops rapid repeated clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fhc_like, "field 'mLike' and method 'performPraise'");
    target.mLike = Utils.castView(view, R.id.fhc_like, "field 'mLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performPraise();
      }
    });
    target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.fhc_like_num, "field 'mLikeNum'", TextView.class);
    target.mLayoutContentVideo = Utils.findRequiredViewAsType(source, R.id.layout_content_video, "field 'mLayoutContentVideo'", FrameLayout.class);
    target.mContentVideoView = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'mContentVideoView'", PPVideoView.class);
    view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mBackContentVideo' and method 'clickBackContentVideo'");
    target.mBackContentVideo = view;
    backContentVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackContentVideo();
      }
    });
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fnl_stateSwitchLayout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    // The back, more and share controls have no fragment fields, only click bindings, so they are
    // kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.tnl_back, "method 'performBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tnl_more, "method 'performMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.fhc_share, "method 'performShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performShare();
      }
    });
  }

  @Override
  public void unbind() {
    NewsLiveFragment target = this.target;
    // A second unbind fails here rather than running into null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBanner = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mExpand = null;
    target.mExpandTxt = null;
    target.mExpandDiver = null;
    target.mCommit = null;
    target.mLike = null;
    target.mLikeNum = null;
    target.mLayoutContentVideo = null;
    target.mContentVideoView = null;
    target.mBackContentVideo = null;
    target.mStateSwitchLayout = null;

    // Removing the click listeners stops the retained views from calling into the fragment once
    // its fields are cleared.
    commitView.setOnClickListener(null);
    commitView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    backContentVideoView.setOnClickListener(null);
    backContentVideoView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
