/*
 * Binds a LinearLayout root carrying an icon, a RelativeLayout and four share-icon ImageViews.
 * Both inflate overloads end in bind, which resolves the six children in declaration order and
 * returns the binding only when none is null. The first absent child aborts with a
 * NullPointerException naming its resource. contentLayout is the root itself, not a separate
 * child.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ImgtxtNormItemFooterShareExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView shareIcon1;

  @NonNull
  public final ImageView shareIcon2;

  @NonNull
  public final ImageView shareIcon3;

  @NonNull
  public final ImageView shareIcon4;

  /**
   * Takes the root and seven views. contentLayout is the same object as rootView, as bind passes
   * it.
   */
  private ImgtxtNormItemFooterShareExtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView shareIcon1,
      @NonNull ImageView shareIcon2, @NonNull ImageView shareIcon3, @NonNull ImageView shareIcon4) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.relativeLayout = relativeLayout;
    this.contentLayout = contentLayout;
    this.shareIcon1 = shareIcon1;
    this.shareIcon2 = shareIcon2;
    this.shareIcon3 = shareIcon3;
    this.shareIcon4 = shareIcon4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterShareExtBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterShareExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent. The
    // addView below then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.V5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterShareExtBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.CC;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.TD;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast is placed after two lookups, so a root of the wrong type is reported only once
      // the icon and RelativeLayout checks pass.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The four share icons are checked in order, one to four. If several are missing, the error
      // names the lowest-numbered one.
      id = R.id.wF;
      ImageView shareIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon1 == null) {
        break missingId;
      }

      id = R.id.xF;
      ImageView shareIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon2 == null) {
        break missingId;
      }

      id = R.id.yF;
      ImageView shareIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon3 == null) {
        break missingId;
      }

      id = R.id.zF;
      ImageView shareIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon4 == null) {
        break missingId;
      }

      return new ImgtxtNormItemFooterShareExtBinding((LinearLayout) rootView, iconView,
          relativeLayout, contentLayout, shareIcon1, shareIcon2, shareIcon3, shareIcon4);
    }
    // Resources.getResourceName returns the package:type/entry form, so the message shows the full
    // name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
