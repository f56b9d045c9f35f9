/*
 * Binds a dialog layout whose root is a HeavyFrameLayout containing two TextViews, a
 * SongYaTextView, an ImageView and a ConstraintLayout Guideline. inflate builds the views and
 * passes the root to bind. bind looks up the five children in a fixed order and either constructs
 * a complete binding or throws a NullPointerException naming the first missing id. getRoot returns
 * the HeavyFrameLayout itself rather than a plain View.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogVoucherConfirmBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SongYaTextView songYaText;

  /**
   * The parameters follow bind's lookup order (firstText, songYaText, imageView, guideline,
   * secondText), not the field order. The assignments match them by name, so reordering the
   * arguments in bind would mix up same-typed views.
   */
  private DialogVoucherConfirmBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull TextView firstText, @NonNull SongYaTextView songYaText, @NonNull ImageView imageView,
      @NonNull Guideline guideline, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imageView = imageView;
    this.guideline = guideline;
    this.secondText = secondText;
    this.songYaText = songYaText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches manually; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.G2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.A3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.C3;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.lh;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Cu;
      // The Guideline is looked up and required like the visible views, so a layout without it
      // fails to bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.NJ;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a HeavyFrameLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogVoucherConfirmBinding((HeavyFrameLayout) rootView, firstText, songYaText,
          imageView, guideline, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
