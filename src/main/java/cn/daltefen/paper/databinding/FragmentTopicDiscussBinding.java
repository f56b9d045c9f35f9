/*
 * Binds an inflated layout holding an app bar, tabs, a view pager and a video player to typed view
 * references. The static bind method looks up each required child id under a given root in a fixed
 * order and wraps the three included layouts in their own binding objects. It then calls the
 * private constructor, which keeps the results in public final fields. If any lookup fails, bind
 * throws a NullPointerException naming that id instead of returning a partial binding. The root
 * passed in must be a LinearLayout, because bind casts it to that type.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

/**
 * Holds typed references to views found once by bind, so callers read fields instead of repeating
 * id lookups.
 */
public final class FragmentTopicDiscussBinding implements ViewBinding {

  /**
   * The view passed to bind, kept as the LinearLayout it was cast to there; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Nested bindings for included layouts, each built from the view found under its include id
   * rather than stored as a raw view.
   */
  @NonNull
  public final TopicQaDetailBottomBarBinding includedBottom;

  @NonNull
  public final TopicDiscussDetailHeaderViewBinding includedHeader;

  @NonNull
  public final TopicDiscussTopViewBinding includedToolbar;

  @NonNull
  public final View oneLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PassTouchToolbar toolbar;

  @NonNull
  public final PPVideoView videoPlayer;

  @NonNull
  public final ImageView videoPlayerBack;

  @NonNull
  public final ImageView videoPlayerClose;

  @NonNull
  public final FrameLayout videoPlayerContainer;

  @NonNull
  public final HorizontalDullViewPager viewPager;

  /**
   * Private, so in this class only bind calls it, and only after every lookup has succeeded; the
   * NonNull arguments are therefore never null here.
   */
  private FragmentTopicDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View fakeStatusBar, @NonNull ImageView hoveringAdvertise,
      @NonNull FrameLayout hoveringAdvertiseLayout, @NonNull ImageView imageDelete,
      @NonNull TopicQaDetailBottomBarBinding includedBottom,
      @NonNull TopicDiscussDetailHeaderViewBinding includedHeader,
      @NonNull TopicDiscussTopViewBinding includedToolbar, @NonNull View oneLine,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout,
      @NonNull PassTouchToolbar toolbar, @NonNull PPVideoView videoPlayer,
      @NonNull ImageView videoPlayerBack, @NonNull ImageView videoPlayerClose,
      @NonNull FrameLayout videoPlayerContainer, @NonNull HorizontalDullViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.includedBottom = includedBottom;
    this.includedHeader = includedHeader;
    this.includedToolbar = includedToolbar;
    this.oneLine = oneLine;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.videoPlayerBack = videoPlayerBack;
    this.videoPlayerClose = videoPlayerClose;
    this.videoPlayerContainer = videoPlayerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  /**
   * Builds the binding from an already inflated root; the layout must contain every id below, or
   * no binding is returned. Worked case: if app_bar_layout is found but coordinator_layout is not,
   * id equals R.id.coordinator_layout at the break, so the exception names that id and none of the
   * later ids are looked up.
   */
  @NonNull
  public static FragmentTopicDiscussBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so at any break id names exactly the view that
      // was not found.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fake_statues_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.hovering_advertise;
      ImageView hoveringAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertise == null) {
        break missingId;
      }

      id = R.id.hovering_advertise_layout;
      FrameLayout hoveringAdvertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoveringAdvertiseLayout == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.included_bottom;
      // The included layout's root is found by its id like any other view, then handed to that
      // layout's own binding class to build a nested binding.
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      TopicQaDetailBottomBarBinding bindingIncludedBottom = TopicQaDetailBottomBarBinding.bind(includedBottom);

      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      TopicDiscussDetailHeaderViewBinding bindingIncludedHeader = TopicDiscussDetailHeaderViewBinding.bind(includedHeader);

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      TopicDiscussTopViewBinding bindingIncludedToolbar = TopicDiscussTopViewBinding.bind(includedToolbar);

      id = R.id.one_line;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PassTouchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      PPVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_back;
      ImageView videoPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBack == null) {
        break missingId;
      }

      id = R.id.video_player_close;
      ImageView videoPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerClose == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      FrameLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HorizontalDullViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout; it
      // runs only after all lookups succeed, so a missing view is reported first.
      return new FragmentTopicDiscussBinding((LinearLayout) rootView, appBarLayout,
          coordinatorLayout, fakeStatusBar, hoveringAdvertise, hoveringAdvertiseLayout, imageDelete,
          bindingIncludedBottom, bindingIncludedHeader, bindingIncludedToolbar, oneLine,
          stateSwitchLayout, tabLayout, toolbar, videoPlayer, videoPlayerBack, videoPlayerClose,
          videoPlayerContainer, viewPager);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // reads as an id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
