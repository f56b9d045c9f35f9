/*
 * Binds a small card layout rooted in a LinearLayout to typed references for a ShareSongTextView
 * and an image, with the root also exposed as container. inflate builds the layout and hands its
 * root to bind. bind looks up the text view before the image and throws naming whichever is first
 * found absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class ItemShareAskHotListCardInfoSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShareSongTextView shareText;

  /**
   * Parameters come as container, shareText, image, unlike the field order, and bind passes them
   * in that order.
   */
  private ItemShareAskHotListCardInfoSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ShareSongTextView shareText,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAskHotListCardInfoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAskHotListCardInfoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without the inflater attaching it. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Ye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAskHotListCardInfoSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The container is taken by cast rather than by lookup because findChildViewById searches
      // only below the root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.yg;
      ShareSongTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.zg;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemShareAskHotListCardInfoSmallBinding((LinearLayout) rootView, container, shareText, image);
    }
    // If the text view is found but the image is not, id still holds the image's id, and its
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
