/*
 * Binds a share view with a LinearLayout root that holds two frames, a RecyclerView, two images
 * and three text views of the share widget types. Callers use either inflate overload, or call
 * bind on an existing view. bind resolves the eight children in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent id. The
 * resulting fields are final and point into the same view tree, so callers fill them directly
 * after binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class WonderfulCommentLongShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ShareSongBoldTextView boldText;

  @NonNull
  public final ShareSongTextView firstText;

  @NonNull
  public final ShareSongTextView secondText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WonderfulCommentLongShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull FrameLayout footerFrame,
      @NonNull RecyclerView recyclerView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ShareSongBoldTextView boldText,
      @NonNull ShareSongTextView firstText, @NonNull ShareSongTextView secondText) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.recyclerView = recyclerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.boldText = boldText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderfulCommentLongShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderfulCommentLongShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attachToParent true adds it to
    // parent afterward and requires parent to be non-null.
    View root = inflater.inflate(R.layout.An, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderfulCommentLongShareViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break skips the return and leaves id on the view
    // that was missing.
    missingId: {
      id = R.id.nd;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.wd;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.ev;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.DB;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.EB;
      // The lookup is generic, so the result is checked against ShareSongBoldTextView on
      // assignment. A view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      ShareSongBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.HX;
      ShareSongTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.IX;
      ShareSongTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WonderfulCommentLongShareViewBinding((LinearLayout) rootView, headerFrame,
          footerFrame, recyclerView, firstImage, secondImage, boldText, firstText, secondText);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, and that
    // exception then propagates instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
