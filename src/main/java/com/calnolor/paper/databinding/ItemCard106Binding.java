/*
 * Binds layout R.layout.R6, rooted at a FrameLayout, to four required children and to the root
 * itself as container. Both inflate overloads lead into bind. bind resolves the children in order,
 * casts the root between the first and second lookups, and throws on the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ItemCard106Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Looked up last, under id gS, so its absence is reported only after the header, list and tabs
   * were found.
   */
  @NonNull
  public final UmengCardExposureVerticalLayout exposureLayout;

  private ItemCard106Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull UmengCardExposureVerticalLayout exposureLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.exposureLayout = exposureLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard106Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view is built detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard106Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard106Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing L3 is reported before the root cast runs, so a layout lacking it yields
      // NullPointerException even when the root type is also wrong.
      id = R.id.L3;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, once the header has been
      // found.
      FrameLayout container = (FrameLayout) rootView;

      // GC is the same id that ItemCard103FoldBinding uses for its list; the search stays within
      // this root.
      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.gS;
      UmengCardExposureVerticalLayout exposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposureLayout == null) {
        break missingId;
      }

      return new ItemCard106Binding((FrameLayout) rootView, headerLayout, container, recyclerView,
          tabLayout, exposureLayout);
    }
    // Only a break reaches this line, with id set to whichever of L3, GC, xI or gS came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
