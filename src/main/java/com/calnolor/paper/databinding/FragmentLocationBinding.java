/*
 * Gives typed access to a FrameLayout-rooted layout holding a ShadowImageView, a RecyclerView, a
 * SmartRefreshLayout and a StateFrameLayout. inflate creates the tree and passes it to bind, which
 * casts the root first and then looks up the four children in order. If a child is absent, bind
 * throws a NullPointerException naming the resource of the first id not found. contentLayout and
 * the private rootView are the same object.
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

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ShadowImageView shadowImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ShadowImageView shadowImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shadowImage = shadowImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, parent only supplies layout parameters here; attaching is
    // left to addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child is present; being the root itself, contentLayout is never searched
      // for as a child.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // Example: if the shadow image is found but both JC and vH are missing, the block is left
      // while id holds R.id.JC, so the message names that resource and not vH.
      id = R.id.Ju;
      ShadowImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.PC is also the refresh layout's id in FragmentLiveBinding; each lookup only searches
      // under the root it is given, so the two bindings read their own trees.
      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast root is passed twice, as rootView
      // and as contentLayout.
      return new FragmentLocationBinding((FrameLayout) rootView, contentLayout, shadowImage,
          recyclerView, refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
