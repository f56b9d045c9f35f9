/*
 * Binds the views of one layout with a LinearLayout root: a content FrameLayout, close and cover
 * images, a title, two StateSwitchLayout views and a WinBottomAdvertiseView. Both inflate paths
 * funnel into bind, which resolves each child by id in a fixed order before building the instance.
 * The first lookup that returns null aborts construction and turns into an exception naming that
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class LayoutFragmentVideoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinBottomAdvertiseView bottomAd;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * Distinct from stateLayout below; the two are resolved from different ids and are separate
   * views of the same type.
   */
  @NonNull
  public final StateSwitchLayout loadingLayout;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutFragmentVideoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull WinBottomAdvertiseView bottomAd, @NonNull FrameLayout container,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull StateSwitchLayout loadingLayout, @NonNull StateSwitchLayout stateLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomAd = bottomAd;
    this.container = container;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.loadingLayout = loadingLayout;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand rather than through inflate, so bind always gets the
    // layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentVideoLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label block lets any failed lookup jump straight to the error path with id still set to
    // the id just tried.
    missingId: {
      id = R.id.Vg;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.Wg;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Ai;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.zH;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.UK;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.kY;
      WinBottomAdvertiseView bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      // Only reached once all seven children were found; the root is cast without a check, so a
      // root of another type fails here with a ClassCastException.
      return new LayoutFragmentVideoLiveBinding((LinearLayout) rootView, bottomAd, container,
          ivClose, ivCover, loadingLayout, stateLayout, tvTitle);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
