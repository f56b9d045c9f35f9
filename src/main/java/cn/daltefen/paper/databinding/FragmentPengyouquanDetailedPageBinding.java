/*
 * Binds a detail page layout whose root is a LinearLayout and which nests two included layouts,
 * each with its own binding object. The static bind method resolves nine views and two include
 * roots by id in a fixed order, stopping at the first one that is absent and throwing a
 * NullPointerException named after it. For each include, bind finds the included root view, passes
 * it to that binding class's bind method, and stores the returned object. Callers therefore reach
 * the inner views through includeDetailedBottom and includeDetailedTop. getRoot returns the same
 * view that bind received.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentPengyouquanDetailedPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding for the included bottom bar, built from the include's root view during bind; it is not
   * a View itself.
   */
  @NonNull
  public final PostBottomBarPengyouquanDetailPageBinding includeDetailedBottom;

  @NonNull
  public final PengyouquanDetailedPageTopViewBinding includeDetailedTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final HorizontalDullViewPager viewPager;

  /**
   * Called only by bind. It receives every view that bind looked up but keeps only the root and
   * seven others in fields.
   */
  private FragmentPengyouquanDetailedPageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PostBottomBarPengyouquanDetailPageBinding includeDetailedBottom,
      @NonNull PengyouquanDetailedPageTopViewBinding includeDetailedTop,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCommentNum, @NonNull HorizontalDullViewPager viewPager) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBarLayout = appBarLayout;
    this.includeDetailedBottom = includeDetailedBottom;
    this.includeDetailedTop = includeDetailedTop;
    this.tabLayout = tabLayout;
    this.tvCommentNum = tvCommentNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order matters here: an earlier failure hides any later one, and the nested bind for the bottom
   * include runs before the top include is even searched for.
   */
  @NonNull
  public static FragmentPengyouquanDetailedPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // coordinator_layout, recycler_view, refresh_layout and state_switch_layout have no public
      // field, yet bind still throws if any of them is absent.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.include_detailed_bottom;
      // Looked up as a plain View because only its id is known here; its typed children are
      // resolved by the nested binding.
      View includeDetailedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailedBottom == null) {
        break missingId;
      }
      // If this nested call throws, the exception leaves bind directly and skips the missingId
      // message built below.
      PostBottomBarPengyouquanDetailPageBinding binding_includeDetailedBottom = PostBottomBarPengyouquanDetailPageBinding.bind(includeDetailedBottom);

      id = R.id.include_detailed_top;
      View includeDetailedTop = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailedTop == null) {
        break missingId;
      }
      PengyouquanDetailedPageTopViewBinding binding_includeDetailedTop = PengyouquanDetailedPageTopViewBinding.bind(includeDetailedTop);

      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HorizontalDullViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type, even
      // after every child was found.
      return new FragmentPengyouquanDetailedPageBinding((LinearLayout) rootView, animationView,
          appBarLayout, coordinatorLayout, binding_includeDetailedBottom, binding_includeDetailedTop,
          recyclerView, refreshLayout, stateSwitchLayout, tabLayout, tvCommentNum, viewPager);
    }
    // id still holds the last id assigned before the break, e.g. R.id.tab_layout when the tab
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
