/*
 * Gives typed access to three ImageViews laid out inside a ConstraintLayout root, which is also
 * exposed as adContainer. inflate builds the root from the layout and passes it to bind. bind
 * resolves the left, center and right images in that order and stops at the first absent one with
 * a NullPointerException naming its ID. Once built, the binding only holds references and changes
 * no view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemMorningEveningColumnAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root itself in bind, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ImageView centerAdImage;

  @NonNull
  public final ImageView leftAdImage;

  @NonNull
  public final ImageView rightAdImage;

  private ItemMorningEveningColumnAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftAdImage,
      @NonNull ImageView centerAdImage, @NonNull ImageView rightAdImage,
      @NonNull ConstraintLayout adContainer) {
    this.rootView = rootView;
    this.leftAdImage = leftAdImage;
    this.centerAdImage = centerAdImage;
    this.rightAdImage = rightAdImage;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningColumnAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent: the root gets no parent layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningColumnAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds manually, so bind receives the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningColumnAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Order matters only for the error: if l and m are present but O4 is absent, id holds
      // R.id.O4 at the break and that is the ID reported.
      id = R.id.l;
      ImageView leftAdImage = ViewBindings.findChildViewById(rootView, id);
      if (leftAdImage == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView centerAdImage = ViewBindings.findChildViewById(rootView, id);
      if (centerAdImage == null) {
        break missingId;
      }

      id = R.id.O4;
      ImageView rightAdImage = ViewBindings.findChildViewById(rootView, id);
      if (rightAdImage == null) {
        break missingId;
      }

      // The cast runs only after all three images resolve, so a missing image is reported before a
      // wrong root type could surface as ClassCastException.
      ConstraintLayout adContainer = (ConstraintLayout) rootView;

      return new ItemMorningEveningColumnAdBinding((ConstraintLayout) rootView, leftAdImage,
          centerAdImage, rightAdImage, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
