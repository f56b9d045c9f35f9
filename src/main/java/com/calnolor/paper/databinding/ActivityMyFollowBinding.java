/*
 * Binds a layout rooted at a LinearLayout that holds a TabLayout, a ViewPager2 and an included
 * toolbar, and exposes them as final fields. The inflate overloads build the tree and defer to
 * bind. bind finds each child by id in order and wraps the toolbar's view in a
 * ToolbarMyFollowBinding. It throws a NullPointerException naming the first id that cannot be
 * found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the nested binding built from the view under R.id.GL, not that view itself.
   */
  @NonNull
  public final ToolbarMyFollowBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ToolbarMyFollowBinding toolbarBinding, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the root is added by hand below, so inflate returns this
    // layout's root for bind rather than the parent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception after the block names the lookup that broke
    // out.
    missingId: {
      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      // Fetched as a plain View because only the nested binding built from it is kept. The null
      // check runs first, so an absent view is reported under R.id.GL by this method's own
      // message.
      View toolbarMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyFollow == null) {
        break missingId;
      }
      // Runs only after the R.id.GL lookup succeeded. id is not advanced to R.id.ZV until this
      // call returns.
      ToolbarMyFollowBinding toolbarBinding = ToolbarMyFollowBinding.bind(toolbarMyFollow);

      id = R.id.ZV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new ActivityMyFollowBinding((LinearLayout) rootView, tabLayout, toolbarBinding,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
