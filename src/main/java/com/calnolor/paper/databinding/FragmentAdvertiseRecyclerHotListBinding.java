/*
 * Binds layout R.layout.O2 to the same seven child ids that FragmentAdvertiseRecyclerBinding uses,
 * but types the list as a plain RecyclerView. inflate feeds the inflated root to bind. bind finds
 * the views in order and fails with a NullPointerException that names the first missing id. The
 * root HeavyFrameLayout is kept both as rootView and as contentRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentAdvertiseRecyclerHotListBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;
  
  @NonNull
  public final WinBottomAdvertiseView bottomAdView;
  
  @NonNull
  public final FrameLayout adContainer;
  
  @NonNull
  public final HeavyFrameLayout contentRoot;
  
  @NonNull
  public final ImageView closeImage;
  
  /**
   * A plain RecyclerView here, so any RecyclerView subclass with id R.id.JC binds.
   */
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  @NonNull
  public final StateSwitchLayout stateLayout;
  
  @NonNull
  public final ImageView topImage;
  
  /**
   * Private; only bind creates instances, passing the same object as rootView and contentRoot.
   */
  private FragmentAdvertiseRecyclerHotListBinding(@NonNull HeavyFrameLayout rootView, @NonNull WinBottomAdvertiseView bottomAdView, @NonNull FrameLayout adContainer, @NonNull HeavyFrameLayout contentRoot, @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateLayout, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bottomAdView = bottomAdView;
    this.adContainer = adContainer;
    this.contentRoot = contentRoot;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.topImage = topImage;
  }
  
  @NonNull
  public static FragmentAdvertiseRecyclerHotListBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The order matches FragmentAdvertiseRecyclerBinding.bind, so both report a missing view the
      // same way: R.id.Vg is checked first and R.id.kY last.
      id = R.id.Vg;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null)
        break missingId; 
      id = R.id.Wg;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null)
        break missingId; 
      id = R.id.Ai;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null)
        break missingId; 
      // The root needs no lookup. If the root is not a HeavyFrameLayout, the cast throws
      // ClassCastException before any remaining id is checked.
      HeavyFrameLayout contentRoot = (HeavyFrameLayout) rootView;
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null)
        break missingId; 
      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null)
        break missingId; 
      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null)
        break missingId; 
      id = R.id.kY;
      WinBottomAdvertiseView bottomAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdView == null)
        break missingId; 
      // contentRoot is passed for both the private root and the public field, so getRoot() and
      // contentRoot return one object.
      return new FragmentAdvertiseRecyclerHotListBinding(contentRoot, bottomAdView, adContainer, contentRoot, closeImage, recyclerView, refreshLayout, stateLayout, topImage);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static FragmentAdvertiseRecyclerHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentAdvertiseRecyclerHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it shape the root's LayoutParams without
    // attaching it. Attaching is done below when asked and needs a non-null parent.
    View view = inflater.inflate(R.layout.O2, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return this.rootView;
  }
}
