/*
 * Binds R.layout.O1, with a HeavyFrameLayout root, to a holder that exposes eight child views: two
 * plain View fields, an ImageView, a RecyclerView and four TextViews. inflate builds the tree and
 * passes its root to bind, which finds b, c, fh, Hu, AC, VF, lO and WO below the root in that
 * order. With all eight present it builds the binding through the private constructor; otherwise
 * it throws a NullPointerException naming the first absent id. Nothing here configures the views
 * it stores.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogFragmentNormalDislikeBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind supplies each argument only after its lookup returned non-null, and the final
   * fields keep those references fixed.
   */
  private DialogFragmentNormalDislikeBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView closeImage, @NonNull TextView feedbackText,
      @NonNull RecyclerView recyclerView, @NonNull TextView reasonText,
      @NonNull TextView subtitleText, @NonNull View topDivider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeImage = closeImage;
    this.feedbackText = feedbackText;
    this.recyclerView = recyclerView;
    this.reasonText = reasonText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNormalDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNormalDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the explicit addView, so a non-null parent only
    // lends layout parameters; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.O1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNormalDislikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // topDivider and bottomDivider are typed as plain View, so a view of any class under b or c
      // is accepted and only absence fails.
      id = R.id.b;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.c;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fh;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.Hu;
      // The RecyclerView is found here but left unconfigured; it shows no items until a caller
      // gives it a layout manager and an adapter.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.AC;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.VF;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.lO;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a HeavyFrameLayout or the
      // cast throws ClassCastException.
      return new DialogFragmentNormalDislikeBinding((HeavyFrameLayout) rootView, bottomDivider,
          closeImage, feedbackText, recyclerView, reasonText, subtitleText, topDivider, titleText);
    }
    // Example: with b, c and fh found and Hu absent, id still equals R.id.Hu, so the message
    // carries Hu's resource name, and AC through WO are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
