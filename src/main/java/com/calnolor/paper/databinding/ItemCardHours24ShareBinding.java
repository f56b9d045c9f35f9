/*
 * Binds the views of a layout rooted in a LinearLayout: a plain View used as a divider, a
 * FrameLayout, two ImageViews and three text views. inflate builds the tree from R.layout.P9 and
 * hands it to bind, which resolves seven ids in a fixed order and throws a NullPointerException
 * naming the first id not found. Six of these ids (hd, jh, sh, Vq, PJ, RJ) are the same R.id
 * constants that ItemCardHours24Binding looks up, here bound to different field types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHours24ShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ShareDINAlternateBoldTextView shareDinText;

  @NonNull
  public final ShareSongTextView shareSongText;

  @NonNull
  public final ShareSongYaTextView shareSongYaText;

  private ItemCardHours24ShareBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ShareDINAlternateBoldTextView shareDinText,
      @NonNull ShareSongTextView shareSongText, @NonNull ShareSongYaTextView shareSongYaText) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.shareDinText = shareDinText;
    this.shareSongText = shareSongText;
    this.shareSongYaText = shareSongYaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHours24ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHours24ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, but the view is only attached by the
    // explicit addView, and only when attachToParent is true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.P9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHours24ShareBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and leaves id at the failing lookup. For example, with
    // R.id.jh missing, frameLayout is found, then the break fires with id equal to R.id.jh.
    missingId: {
      id = R.id.hd;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.jh;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.Vq;
      // Declared as a plain View, so any view class under R.id.Vq is accepted here.
      // ItemCardHours24Binding instead requires a SkinLineView for the same id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.PJ;
      ShareSongYaTextView shareSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaText == null) {
        break missingId;
      }

      id = R.id.RJ;
      ShareDINAlternateBoldTextView shareDinText = ViewBindings.findChildViewById(rootView, id);
      if (shareDinText == null) {
        break missingId;
      }

      id = R.id.oR;
      ShareSongTextView shareSongText = ViewBindings.findChildViewById(rootView, id);
      if (shareSongText == null) {
        break missingId;
      }

      // leftImage and rightImage share the type ImageView, so swapping them in this call would
      // still compile. Check them against the R.id.jh and R.id.sh lookups when editing.
      return new ItemCardHours24ShareBinding((LinearLayout) rootView, divider, frameLayout,
          leftImage, rightImage, shareDinText, shareSongText, shareSongYaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
