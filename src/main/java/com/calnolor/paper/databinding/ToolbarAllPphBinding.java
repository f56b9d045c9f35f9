/*
 * Exposes the FrameLayout root of R.layout.Kl with its back image, TabLayout and more image as
 * typed fields. inflate hands the inflated root to bind, which resolves the ids H, uH and JK in
 * that order. If one of them is absent, bind raises a NullPointerException carrying that
 * resource's name. containerLayout is the root itself.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public final class ToolbarAllPphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final FrameLayout containerLayout;

  private ToolbarAllPphBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull TabLayout tabLayout, @NonNull ImageView moreImage,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.moreImage = moreImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAllPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAllPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the root comes back unattached and is added
    // below when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.Kl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAllPphBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    missingId: {
      id = R.id.H;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.uH;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.JK;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // Same object as the root; this cast only runs once all three children have been found.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new ToolbarAllPphBinding((FrameLayout) rootView, backImage, tabLayout, moreImage,
          containerLayout);
    }
    // Reached only through a break, so id names the lookup that failed; for example, a missing
    // TabLayout leaves id at R.id.uH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
