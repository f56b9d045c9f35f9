/*
 * Binds a share view whose root is a FrameLayout, exposing a logo image, two frames, two images
 * and three text views of the share widget types. Seven of its eight child ids match those bound
 * by WonderfulCommentLongShareViewBinding, which has a LinearLayout root and a RecyclerView in
 * place of the logo. Callers inflate through either overload or call bind on an existing view.
 * bind checks the logo first and then the rest in order, and returns a binding only when every
 * child is found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class WonderfulCommentShareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout footerFrame;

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
   * Private; bind is the only caller and passes views it has already null-checked, in this
   * parameter order.
   */
  private WonderfulCommentShareViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView logoImage, @NonNull FrameLayout headerFrame,
      @NonNull FrameLayout footerFrame, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ShareSongBoldTextView boldText,
      @NonNull ShareSongTextView firstText, @NonNull ShareSongTextView secondText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.boldText = boldText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderfulCommentShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderfulCommentShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root after inflation and requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.Bn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderfulCommentShareViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the exception names the
    // first missing child in this order.
    missingId: {
      id = R.id.O4;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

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
      // The generic lookup is checked against the declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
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

      // The root is cast to FrameLayout; any other root type throws ClassCastException here even
      // if all children were found.
      return new WonderfulCommentShareViewBinding((FrameLayout) rootView, logoImage, headerFrame,
          footerFrame, firstImage, secondImage, boldText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
