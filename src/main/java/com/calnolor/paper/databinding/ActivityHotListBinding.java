/*
 * Binds the views of R.layout.E, whose root is a FrameLayout: an AppBarLayout, three ImageViews,
 * two SongYaTextViews, a NestedScrollView, a StateFrameLayout, a TabLayout, an inner FrameLayout
 * and a ViewPager2. Both inflate overloads lead to bind, which checks the eleven child ids one
 * after another and only then calls the private constructor. Every public field of a returned
 * binding is therefore non-null. The first id that cannot be found ends binding with a
 * NullPointerException naming it, and no field changes after construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityHotListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from R.id.LL. It is a FrameLayout separate from the root, which stays private and is
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bound from R.id.w2. secondImage and thirdImage come from R.id.U3 and R.id.kh, which are
   * checked right after it.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Bound from R.id.fK, with secondText from R.id.gK checked next. Both use the SongYaTextView
   * class, not a plain TextView.
   */
  @NonNull
  public final SongYaTextView firstText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SongYaTextView secondText;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the lookup order in bind rather than the field order. Several share a type
   * (three ImageViews, two SongYaTextViews, two FrameLayouts), so swapping arguments here or at
   * the call in bind would still compile but store the wrong views.
   */
  private ActivityHotListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull TabLayout tabLayout, @NonNull SongYaTextView firstText,
      @NonNull SongYaTextView secondText, @NonNull FrameLayout contentFrame,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.nestedScrollView = nestedScrollView;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentFrame = contentFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout passed to bind, not contentFrame.
    return rootView;
  }

  @NonNull
  public static ActivityHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id holds the id being looked up, so after a break it names the first missing child. For
    // example, if R.id.xH is absent, the app bar, the three images and the scroll view have
    // already been found, and the message names xH.
    missingId: {
      id = R.id.A0;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.U3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.kh;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Jz;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.xH;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fK;
      SongYaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.gK;
      SongYaTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.LL;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ZV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters, which match the lookup order
      // above. The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityHotListBinding((FrameLayout) rootView, appBarLayout, firstImage,
          secondImage, thirdImage, nestedScrollView, stateFrameLayout, tabLayout, firstText,
          secondText, contentFrame, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
