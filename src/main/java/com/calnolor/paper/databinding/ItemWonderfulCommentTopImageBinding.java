/*
 * Binds a layout whose root is a FrameLayout holding one required ImageView, exposing it as image
 * once inflate or bind has confirmed it exists.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemWonderfulCommentTopImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Called only by bind after the image lookup succeeded.
   */
  private ItemWonderfulCommentTopImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams; attaching is done separately below, so the returned
    // view is the FrameLayout root.
    View root = inflater.inflate(R.layout.Eg, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentTopImageBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the failure path can name it after a break.
    int id;
    missingId: {
      id = R.id.O4;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the image is found, so a root of another type
      // fails here with ClassCastException.
      return new ItemWonderfulCommentTopImageBinding((FrameLayout) rootView, image);
    }
    // Reached when no descendant of rootView has the image id; the resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
