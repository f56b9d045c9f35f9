/*
 * Gives typed fields for the FrameLayout root of R.layout.Ol: a back image, a search image and a
 * TabLayout, plus containerLayout, which is the root again. The inflate overloads build the tree
 * and call bind, which requires the ids Ex, Fx and uH in that order. When one is absent, bind
 * throws a NullPointerException with that id's resource name, and no instance is created.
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

public final class ToolbarPengpaihaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout containerLayout;

  private ToolbarPengpaihaoBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView searchImage, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPengpaihaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPengpaihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; if attachToParent is true, the
    // root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.Ol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPengpaihaoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    missingId: {
      id = R.id.Ex;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.Fx;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // uH is also the TabLayout id in ToolbarAllPphBinding; the lookup searches only below this
      // root, so the two layouts do not interfere.
      id = R.id.uH;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      FrameLayout containerLayout = (FrameLayout) rootView;

      return new ToolbarPengpaihaoBinding((FrameLayout) rootView, backImage, searchImage, tabLayout,
          containerLayout);
    }
    // getResourceName expands the int id into its package:type/entry name, so the message
    // identifies which element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
