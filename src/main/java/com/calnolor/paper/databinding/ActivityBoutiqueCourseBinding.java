/*
 * Gives typed, non-null access to the eleven public fields of layout R.layout.j: a LinearLayout
 * root with an app bar, a banner, a tab strip, a ViewPager2, a refresh layout, a state layout and
 * one nested view wrapped as CourseHotSaleLayoutBinding. Either inflate overload inflates the
 * layout and passes the root to bind, and bind can also be given an existing tree. bind resolves
 * every id in sequence and builds the object only after all lookups succeed. The first id that
 * resolves to nothing is reported by name in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.library.banner2.Banner;
import cn.bratetia.android.widget.state.StateFrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityBoutiqueCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CourseHotSaleLayoutBinding hotSaleBinding;

  /**
   * A LinearLayout found under R.id.YL inside the tree, and a different object from the private
   * rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order, so adding a view
   * means keeping the constructor call at the end of bind aligned with this list.
   */
  private ActivityBoutiqueCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backImage, @NonNull Banner banner,
      @NonNull CourseHotSaleLayoutBinding hotSaleBinding, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView shareImage, @NonNull StateFrameLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImage = backImage;
    this.banner = banner;
    this.hotSaleBinding = hotSaleBinding;
    this.refreshLayout = refreshLayout;
    this.shareImage = shareImage;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root. The parent, when given,
    // only supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoutiqueCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.A0;
      // findChildViewById checks the root's descendants, not the root itself. Its generic result
      // is taken as the declared type, so a view of another class under this id fails with
      // ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.f2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.Ip;
      View hotSaleBinding = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleBinding == null) {
        break missingId;
      }
      // The nested view is wrapped as soon as it is found, before the remaining lookups; if a
      // later id is missing, this nested binding is simply discarded.
      CourseHotSaleLayoutBinding binding_hotSaleBinding = CourseHotSaleLayoutBinding.bind(hotSaleBinding);

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mF;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.YL;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.YV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBoutiqueCourseBinding((LinearLayout) rootView, appBar, backImage, banner,
          binding_hotSaleBinding, refreshLayout, shareImage, stateLayout, tabLayout, titleText,
          contentLayout, viewPager);
    }
    // Reached only by a break, so id is the one that just returned null. The resource name makes
    // the message point at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
