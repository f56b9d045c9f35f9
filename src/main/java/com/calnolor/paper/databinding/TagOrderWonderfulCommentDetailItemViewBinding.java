/*
 * Binds a LinearLayout-rooted comment-detail item layout to five child views: two ImageViews, two
 * TextViews and a ProgressBar. bind first casts the root into contentLayout, then looks the
 * children up in a fixed order. It returns a binding only if all five are found. Otherwise it
 * stops at the first absent one and throws a NullPointerException carrying that id's resource
 * name. Both inflate overloads delegate to bind, and contentLayout and getRoot() refer to the same
 * view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TagOrderWonderfulCommentDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: this holds the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar loadingBar;

  private TagOrderWonderfulCommentDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView secondIconImage,
      @NonNull TextView subtitleText, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondIconImage = secondIconImage;
    this.subtitleText = subtitleText;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagOrderWonderfulCommentDetailItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the view has no layout params from a container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagOrderWonderfulCommentDetailItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means the inflater returns the new root, not parent. The explicit addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagOrderWonderfulCommentDetailItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast comes first, so a root of the wrong type throws ClassCastException before any
      // child is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.Tx;
      // Lookups run in the order Tx, Wx, Yx, Zx, VA. For example, if Tx and Wx exist but Yx does
      // not, the break leaves id at R.id.Yx and the last two lookups never run.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Wx;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Yx;
      ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      id = R.id.Zx;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      return new TagOrderWonderfulCommentDetailItemViewBinding((LinearLayout) rootView,
          contentLayout, iconImage, titleText, secondIconImage, subtitleText, loadingBar);
    }
    // id was set just before the failed lookup, so the resource name always matches the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
