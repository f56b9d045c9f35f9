/*
 * Binds layout R.layout.u9, a LinearLayout root with seven required children: a frame, two images,
 * a divider and three share-styled text views. inflate creates the tree, can attach it to a
 * parent, and passes the root to bind. bind resolves the ids in a fixed order. It builds the
 * holder only when all are present, and otherwise throws an exception naming the first one
 * missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardCoefficientShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareDINAlternateBoldTextView boldText1;

  @NonNull
  public final ShareSongYaTextView shareSongYaText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShareDINAlternateBoldTextView boldText2;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * The parameters follow field order, not bind's lookup order, so the call in bind must pass each
   * view in this position.
   */
  private ItemCardCoefficientShareBinding(@NonNull LinearLayout rootView,
      @NonNull ShareDINAlternateBoldTextView boldText1, @NonNull ShareSongYaTextView shareSongYaText,
      @NonNull FrameLayout frame, @NonNull ShareDINAlternateBoldTextView boldText2,
      @NonNull View divider, @NonNull ImageView imageView1, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.boldText1 = boldText1;
    this.shareSongYaText = shareSongYaText;
    this.frame = frame;
    this.boldText2 = boldText2;
    this.divider = divider;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCoefficientShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCoefficientShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.u9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCoefficientShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as hd, jh, sh, Vq, kJ, PJ, RJ, and the first null stops the search. For
      // example, if sh is missing, Vq and the text views are never looked up.
      id = R.id.hd;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.jh;
      // jh and sh only need to be ImageView here, so any ImageView subclass passes the cast.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.Vq;
      // The field type is plain View, so any view class under Vq is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.kJ;
      // The three text lookups come last, and each must be of its share text class or the
      // assignment throws ClassCastException.
      ShareDINAlternateBoldTextView boldText1 = ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = R.id.PJ;
      ShareSongYaTextView shareSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaText == null) {
        break missingId;
      }

      id = R.id.RJ;
      ShareDINAlternateBoldTextView boldText2 = ViewBindings.findChildViewById(rootView, id);
      if (boldText2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout.
      return new ItemCardCoefficientShareBinding((LinearLayout) rootView, boldText1,
          shareSongYaText, frame, boldText2, divider, imageView1, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
