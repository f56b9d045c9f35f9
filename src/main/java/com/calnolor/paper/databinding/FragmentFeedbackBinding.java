/*
 * Binds the feedback layout and gathers eleven child views plus one nested
 * LayoutSearchFeedbackBottomAdBinding under a FrameLayout root. inflate builds the tree and passes
 * it to bind. bind looks up each child by ID in order and calls the private constructor only after
 * every lookup succeeds. A failed lookup breaks out to a NullPointerException naming the first
 * missing ID. The nested binding is created partway through, before the later lookups run.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/** A view binding class for the feedback fragment layout. */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView iconImageView;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final ImageView secondImageView;

  /**
   * Wraps the view that bind found under R.id.Qp, rather than holding that view directly.
   */
  @NonNull public final LayoutSearchFeedbackBottomAdBinding bottomAdBinding;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final TextView subtitleText;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateFrameLayout stateLayout;

  @NonNull public final TextView footerText;

  @NonNull public final WinBottomAdvertiseView advertiseView;

  /**
   * Only bind calls this, passing the root cast to FrameLayout and every resolved child.
   */
  private FragmentFeedbackBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView titleText,
      @NonNull ImageView iconImageView,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView secondImageView,
      @NonNull LayoutSearchFeedbackBottomAdBinding bottomAdBinding,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView subtitleText,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout,
      @NonNull TextView footerText,
      @NonNull WinBottomAdvertiseView advertiseView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImageView = iconImageView;
    this.frameLayout = frameLayout;
    this.secondImageView = secondImageView;
    this.bottomAdBinding = bottomAdBinding;
    this.linearLayout = linearLayout;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.footerText = footerText;
    this.advertiseView = advertiseView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the root gets parent's layout params without being
   * added. When attachToParent is true, it is added by addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, and the error message reports whatever value it holds at the
   * break. If titleText through secondImageView are present but R.id.Qp is absent, id is R.id.Qp
   * and the nested binding is never created.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.S;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Vg;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.Wg;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Ai;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.Qp;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View bottomAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdView == null) {
        break missingId;
      }
      // Created before the remaining lookups, so any exception thrown by the nested bind leaves
      // this method directly. It does not reach the missing-view throw below, and id is not
      // consulted.
      LayoutSearchFeedbackBottomAdBinding bottomAdBinding =
          LayoutSearchFeedbackBottomAdBinding.bind(bottomAdView);

      id = R.id.dt;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Cy;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This layout's list uses R.id.JC, not the R.id.GC ID used by the drawer and follow
      // bindings.
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.jW;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.kY;
      WinBottomAdvertiseView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentFeedbackBinding((FrameLayout) rootView, titleText, iconImageView,
          frameLayout, secondImageView, bottomAdBinding, linearLayout, subtitleText, recyclerView,
          refreshLayout, stateLayout, footerText, advertiseView);
    }
    // Resolves the failing numeric ID to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
