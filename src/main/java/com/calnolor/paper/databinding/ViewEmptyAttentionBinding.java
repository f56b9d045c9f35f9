/*
 * Binds a layout rooted in a FrameLayout to a TextView, a nested LinearLayout and an ImageView
 * found by id. bind requires all three and throws on the first one missing, naming its resource.
 * The inflate methods only differ in whether a parent supplies layout params and receives the
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ViewEmptyAttentionBinding implements ViewBinding {

  private final FrameLayout root;

  public final TextView messageText;

  public final LinearLayout contentLayout;

  public final ImageView emptyImage;

  private ViewEmptyAttentionBinding(FrameLayout root, TextView messageText,
      LinearLayout contentLayout, ImageView emptyImage) {
    this.root = root;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
  }

  public static ViewEmptyAttentionBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.Bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      // Three lookups, each required; when none is missing the block returns and the throw below
      // is skipped.
      id = R.id.ab;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ib;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ql;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a missing child is reported before a wrong
      // root type.
      return new ViewEmptyAttentionBinding((FrameLayout) rootView, messageText, contentLayout,
          emptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, because inflateWithParent with a null parent never calls
    // addView.
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
