/*
 * Wraps a ConstraintLayout-rooted item with a ShapeableImageView, three TextViews and a
 * SongYaTextView in one object of final fields. inflate creates the tree and passes its root to
 * bind. bind checks the five child ids one at a time and either returns the binding or throws a
 * NullPointerException naming the first id that is absent. contentLayout and getRoot() refer to
 * the same root view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard179Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SongYaTextView summaryText;

  private ItemCard179Binding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull ShapeableImageView coverImage, @NonNull TextView titleText,
                             @NonNull TextView subtitleText, @NonNull SongYaTextView summaryText,
                             @NonNull TextView timeText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard179Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard179Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params while keeping the
    // returned view the inflated root. The manual addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.y8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard179Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is checked. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException even when every child is present, and no missing-id message
      // is produced.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fj;
      // Lookups go in the order cover, title, subtitle, summary, time. If both the title and the
      // time views were missing, only the title's id would appear in the exception.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.uJ;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.DJ;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.fK;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.KX;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Three of these arguments are TextViews, so swapping them still compiles. Keep the order in
      // step with the constructor's parameter list, which differs from the field order.
      return new ItemCard179Binding((ConstraintLayout) rootView, contentLayout, coverImage,
          titleText, subtitleText, summaryText, timeText);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
