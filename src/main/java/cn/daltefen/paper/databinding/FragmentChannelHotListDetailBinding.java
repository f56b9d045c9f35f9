/*
 * Binds a view hierarchy with a GrayHotFrameLayout root to typed references for its header, tabs
 * and pager. The static bind method looks up each required child by resource id in a fixed order
 * and stops at the first one that is absent. When every lookup succeeds, it passes all the found
 * views to the private constructor, which keeps them as public final fields. If a child is
 * missing, the failure is reported as a NullPointerException that names the resource of that
 * child. getRoot returns the view that bind was given.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayHotFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentChannelHotListDetailBinding implements ViewBinding {
  /**
   * The same object that bind cast to GrayHotFrameLayout; it is passed to the constructor as both
   * rootView and rootLayout.
   */
  @NonNull
  private final GrayHotFrameLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching resource id, stored
   * unchanged and never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final SongYaTextView title;

  @NonNull
  public final SongYaTextView topTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout topContainer;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private FragmentChannelHotListDetailBinding(@NonNull GrayHotFrameLayout rootView,
      @NonNull LinearLayout appBarChildLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView shareButton,
      @NonNull SongYaTextView title, @NonNull SongYaTextView topTitle,
      @NonNull ImageView backButton, @NonNull ImageView background,
      @NonNull LinearLayout linearItem, @NonNull GrayHotFrameLayout rootLayout,
      @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull View statusBar, @NonNull TabLayout tabLayout,
      @NonNull CoordinatorLayout topContainer, @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.shareButton = shareButton;
    this.title = title;
    this.topTitle = topTitle;
    this.backButton = backButton;
    this.background = background;
    this.linearItem = linearItem;
    this.stateSwitchLayout = stateSwitchLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException when the
   * root or a found child has an unexpected type.
   */
  @NonNull
  public static FragmentChannelHotListDetailBinding bind(@NonNull View view) {
    // id tracks the view being looked up, for the error message
    int id = R.id.app_bar_child_layout;
    // findChildViewById searches below the given view, so the root itself never matches here; it
    // is taken directly by the cast further down.
    LinearLayout appBarChildLayout = (LinearLayout) ViewBindings.findChildViewById(view,
        R.id.app_bar_child_layout);
    // Each lookup runs only if the one before it succeeded, so when bind falls through, id holds
    // the first missing child; for example, if the title is absent, id was last set to
    // R.id.channel_hot_list_title and the later lookups never run.
    if (appBarChildLayout != null) {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view,
          R.id.app_bar_layout);
      if (appBarLayout != null) {
        id = R.id.channel_hot_list_share;
        ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view,
            R.id.channel_hot_list_share);
        if (shareButton != null) {
          id = R.id.channel_hot_list_title;
          SongYaTextView title = (SongYaTextView) ViewBindings.findChildViewById(view,
              R.id.channel_hot_list_title);
          if (title != null) {
            id = R.id.channel_hot_list_top_title;
            SongYaTextView topTitle = (SongYaTextView) ViewBindings.findChildViewById(view,
                R.id.channel_hot_list_top_title);
            if (topTitle != null) {
              id = R.id.iv_back;
              ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
              if (backButton != null) {
                id = R.id.iv_channel_hot_list_bg;
                ImageView background = (ImageView) ViewBindings.findChildViewById(view,
                    R.id.iv_channel_hot_list_bg);
                if (background != null) {
                  id = R.id.linear_item;
                  LinearLayout linearItem = (LinearLayout) ViewBindings.findChildViewById(view,
                      R.id.linear_item);
                  if (linearItem != null) {
                    // The cast is reached only after the first eight children are found; a root of
                    // the wrong type therefore fails with ClassCastException only when those
                    // children are present, and a missing earlier child is reported first.
                    GrayHotFrameLayout rootLayout = (GrayHotFrameLayout) view;
                    id = R.id.state_switch_layout;
                    StateSwitchLayout stateSwitchLayout =
                        (StateSwitchLayout) ViewBindings.findChildViewById(view,
                            R.id.state_switch_layout);
                    if (stateSwitchLayout != null) {
                      id = R.id.status_bar;
                      // Kept as a plain View with no cast, so a view of any type carrying this id
                      // is accepted.
                      View statusBar = ViewBindings.findChildViewById(view, R.id.status_bar);
                      if (statusBar != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view,
                            R.id.tab_layout);
                        if (tabLayout != null) {
                          id = R.id.top_container;
                          CoordinatorLayout topContainer =
                              (CoordinatorLayout) ViewBindings.findChildViewById(view,
                                  R.id.top_container);
                          if (topContainer != null) {
                            id = R.id.view_pager;
                            BetterViewPager viewPager =
                                (BetterViewPager) ViewBindings.findChildViewById(view,
                                    R.id.view_pager);
                            if (viewPager != null) {
                              // rootLayout is passed twice, filling both the rootView and the
                              // rootLayout parameters.
                              return new FragmentChannelHotListDetailBinding(rootLayout,
                                  appBarChildLayout, appBarLayout, shareButton, title, topTitle,
                                  backButton, background, linearItem, rootLayout,
                                  stateSwitchLayout, statusBar, tabLayout, topContainer,
                                  viewPager);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null; id is always one of the R.id constants
    // assigned above, so getResourceName resolves it to that child's full resource name for the
    // message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public GrayHotFrameLayout getRoot() {
    return rootView;
  }
}
