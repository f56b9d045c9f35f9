/*
 * Binds an attention item layout to typed fields, so callers can fill in one item without
 * searching the view tree. Both inflate overloads funnel into bind, which walks the required IDs
 * in a fixed order and abandons the walk at the first one not found. Only after all are found is
 * the root cast to LinearLayout and the binding built, so a wrong root type surfaces as a cast
 * failure, not as a missing-ID error.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengYouQuanEmptyRecAttentionUserOrderView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.lj. It has a LinearLayout root and eight required descendant views,
 * and any absent one makes bind throw.
 */
public final class PengyouquanAttentionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final PengYouQuanEmptyRecAttentionUserOrderView userOrderView;

  private PengyouquanAttentionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout container,
      @NonNull FrameLayout leftFrame, @NonNull ImageView icon, @NonNull FrameLayout rightFrame,
      @NonNull TextView nameText, @NonNull TextView subText,
      @NonNull PengYouQuanEmptyRecAttentionUserOrderView userOrderView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.leftFrame = leftFrame;
    this.icon = icon;
    this.rightFrame = rightFrame;
    this.nameText = nameText;
    this.subText = subText;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengyouquanAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is left to the addView
    // below so it happens exactly once. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.lj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanAttentionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves id at the failed one.
    // If the first five views are found and the name text is not, the message names that text's ID
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.R4;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so these IDs must sit below the root.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.V4;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.i5;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.k5;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Ed;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.AR;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.DT;
      PengYouQuanEmptyRecAttentionUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      // This cast comes after all eight lookups, so a root that is not a LinearLayout passes them
      // and then fails with a ClassCastException.
      return new PengyouquanAttentionItemViewBinding((LinearLayout) rootView, avatar, container,
          leftFrame, icon, rightFrame, nameText, subText, userOrderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
