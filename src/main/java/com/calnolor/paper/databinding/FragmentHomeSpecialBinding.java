/*
 * Binds the views of layout R.layout.O3 under a FrameLayout root: a shadow image, a list, a
 * refresh layout and a state layout. inflate inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind resolves each child by id in a fixed order and fails on the
 * first one that is absent. It looks up the same four ids as FragmentHomeNewsBinding (Ju, GC, NC
 * and vH), but with a different root type and no rootFrame field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ShadowImageView shadowImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentHomeSpecialBinding(@NonNull FrameLayout root,
      @NonNull ShadowImageView shadowImage, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout) {
    this.root = root;
    this.shadowImage = shadowImage;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. With attachToParent true, a null parent
    // would throw from addView, so a parent must be given whenever attaching is requested.
    View root = inflater.inflate(R.layout.O3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialBinding bind(@NonNull View rootView) {
    int id;
    // On success, the return inside this block exits bind. Only a break reaches the code after the
    // block, with id still set to the id that was not found.
    missingId: {
      id = R.id.Ju;
      ShadowImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.NC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type would be.
      return new FragmentHomeSpecialBinding((FrameLayout) rootView, shadowImage, list, refreshLayout,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
