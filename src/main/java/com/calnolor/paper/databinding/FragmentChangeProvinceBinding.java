/*
 * Binds a layout's views to typed fields, including a nested binding for a toolbar subtree.
 * inflate creates the tree from R.layout.Z2 and passes its root to bind. bind checks fifteen
 * required ids in a fixed order and wraps the view found for R.id.GL with
 * SimpleToolbarBinding.bind. If every check passes it constructs the binding; the first missing id
 * stops the sequence and raises a NullPointerException that names it. getRoot returns the top
 * LinearLayout, and every other member is a public final field assigned once.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.custom.view.widget.WaveSideBarView;
import cn.daltefen.paper.databinding.SimpleToolbarBinding;

import com.calnolor.paper.R;

public final class FragmentChangeProvinceBinding implements ViewBinding {
  /**
   * Top of the bound tree; the cast in bind requires the layout's top element to be a
   * LinearLayout, or construction throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final ImageView indexIcon;

  @NonNull
  public final WaveSideBarView sideBar;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * Holds a binding object rather than a view; the toolbar's views are reached through it, and it
   * wraps the view found under R.id.GL.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tipView;

  /**
   * Reached only from bind, once all fifteen lookups have returned non-null views and the toolbar
   * has been wrapped.
   */
  private FragmentChangeProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull LinearLayout searchLayout,
      @NonNull EditText searchInput, @NonNull TextView cancelView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView provinceList,
      @NonNull ImageView indexIcon, @NonNull WaveSideBarView sideBar,
      @NonNull LinearLayout hotLayout, @NonNull RecyclerView hotList,
      @NonNull StateFrameLayout stateLayout, @NonNull SimpleToolbarBinding toolbar,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.cancelView = cancelView;
    this.contentFrame = contentFrame;
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.provinceList = provinceList;
    this.indexIcon = indexIcon;
    this.sideBar = sideBar;
    this.hotLayout = hotLayout;
    this.hotList = hotList;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attach is false so the returned view is the
    // new root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.Z2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProvinceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and each sets id first; if the view for R.id.Tr is absent,
    // the seven earlier lookups have already succeeded and the message names R.id.Tr.
    missingId: {
      id = R.id.t4;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.y5;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.lb;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.vb;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.ze;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.Sp;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.Tr;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView provinceList = ViewBindings.findChildViewById(rootView, id);
      if (provinceList == null) {
        break missingId;
      }

      id = R.id.CE;
      ImageView indexIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexIcon == null) {
        break missingId;
      }

      id = R.id.jG;
      WaveSideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.PG;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.QG;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      // Looked up as a plain View, so only its presence is checked at this step; the typed wrapper
      // comes from the nested bind call that follows.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tipView is looked up, so if the nested bind throws, that exception surfaces
      // ahead of any report about a missing R.id.QN.
      SimpleToolbarBinding binding_toolbar = SimpleToolbarBinding.bind(toolbar);

      id = R.id.QN;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The toolbar argument is the nested binding object, not the raw view found under R.id.GL.
      return new FragmentChangeProvinceBinding((LinearLayout) rootView, titleView, searchLayout,
          searchInput, cancelView, contentFrame, listLayout, emptyLayout, provinceList, indexIcon,
          sideBar, hotLayout, hotList, stateLayout, binding_toolbar, tipView);
    }
    // Converts the failing numeric id into its resource name so the exception message can identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
