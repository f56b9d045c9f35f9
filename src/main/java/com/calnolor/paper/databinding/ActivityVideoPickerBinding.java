/*
 * Gives typed access to the eleven required views of a video picker layout under a LinearLayout
 * root. The views include a list, a refresh layout, preview views, a toolbar and several text
 * labels. inflate builds the tree, attaches it if asked, and passes it to bind. bind checks the
 * views one by one in a fixed order and builds the binding only when all are present. The fields
 * are final, so a binding stays tied to the tree it was built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewLayout;
import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewVideoView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final PreviewLayout previewLayout;

  @NonNull
  public final PreviewVideoView previewVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Parameters and fields are in alphabetical order, but bind performs its lookups in another
   * order. When adding a view, keep the constructor call and this list in step. Several parameters
   * share a type, such as the three TextViews, so a swap would still compile.
   */
  private ActivityVideoPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomText,
      @NonNull TextView confirmText, @NonNull TextView countText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View overlayView,
      @NonNull PreviewLayout previewLayout, @NonNull PreviewVideoView previewVideo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView thumbnailImage, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.confirmText = confirmText;
    this.countText = countText;
    this.coordinatorLayout = coordinatorLayout;
    this.overlayView = overlayView;
    this.previewLayout = previewLayout;
    this.previewVideo = previewVideo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.thumbnailImage = thumbnailImage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The view joins it through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first missing one
      // is named in the error; for example, the overlay is named before the count text.
      id = R.id.Nb;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.mc;
      // findChildViewById returns the found view as the declared type. A view with this ID but
      // another class fails with ClassCastException, not the missing-view error.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rc;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.sc;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tc;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.uc;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.vc;
      PreviewLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.xc;
      PreviewVideoView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.yc;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout's type comes from a third-party refresh library, so the layout must use
      // that class for this ID.
      id = R.id.Ac;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Cc;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order rather than the lookup order. The
      // cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoPickerBinding((LinearLayout) rootView, bottomText, confirmText,
          countText, coordinatorLayout, overlayView, previewLayout, previewVideo, recyclerView,
          refreshLayout, thumbnailImage, toolbarLayout);
    }
    // Runs only after a break. id still holds the ID that failed, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
