/*
 * Binds the views of layout R.layout.P3 under a ConstraintLayout root: a refresh layout, a state
 * layout, a plain overlay view and a ViewPager2. Both inflate overloads end in bind, which finds
 * each view by id in declaration order. The binding is built only when all four views exist.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * Typed as plain View, so any view class under id FU satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeVideoBinding(@NonNull ConstraintLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout,
      @NonNull View overlay, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.overlay = overlay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.P3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order PC, nI, FU, YV, and a missing earlier id ends the search. The
      // message therefore names only the first gap, even when several views are absent.
      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.FU;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.YV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeVideoBinding((ConstraintLayout) rootView, refreshLayout, stateLayout,
          overlay, viewPager);
    }
    // Reached only by a break from the block above. The NullPointerException carries the resource
    // name, for example the one for R.id.nI when the state layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
