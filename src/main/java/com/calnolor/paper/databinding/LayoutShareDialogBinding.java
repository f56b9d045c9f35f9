/*
 * Binds layout R.layout.hi to a HeavyFrameLayout root and five required children of different
 * types: a HorizontallyBannerViewPager, a FrameLayout, an ImageView, a ProgressBar and a
 * TabLayout. inflate passes the root to bind, which fetches each child by id in that order. bind
 * either returns a binding with all fields set or throws NullPointerException naming the first id
 * it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public final class LayoutShareDialogBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final HorizontallyBannerViewPager viewPager;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutShareDialogBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull HorizontallyBannerViewPager viewPager, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root itself. addView then attaches it
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared variable type. A view
      // with the right id but the wrong class fails with ClassCastException rather than the
      // missing-view error below.
      id = R.id.m2;
      HorizontallyBannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.G8;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Qi;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Ft;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws if the layout root is not
      // a HeavyFrameLayout.
      return new LayoutShareDialogBinding((HeavyFrameLayout) rootView, viewPager, frameLayout,
          imageView, progressBar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
