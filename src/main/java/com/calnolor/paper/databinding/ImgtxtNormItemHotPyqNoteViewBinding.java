/*
 * Binds a FrameLayout-rooted note layout to seven typed fields. Six of them are found by ID under
 * the root, and secondFrame is the root itself. Both inflate overloads end in bind. bind checks
 * the children in a fixed order and builds the holder only when all are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.adapter.view.HotPyqNoteUserAnimationView;

import com.calnolor.paper.R;

public final class ImgtxtNormItemHotPyqNoteViewBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView firstText;

  /**
   * Set from the root view in bind, so this is the same object that getRoot returns.
   */
  @NonNull public final FrameLayout secondFrame;

  @NonNull public final HotPyqNoteUserAnimationView userAnimationView;

  @NonNull public final TextView fourthText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  @NonNull public final FrameLayout thirdFrame;

  /**
   * Four parameters are TextViews and two are FrameLayouts, so argument order matters. A swapped
   * argument in bind would compile and put the wrong view in a field.
   */
  private ImgtxtNormItemHotPyqNoteViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstText, @NonNull FrameLayout secondFrame,
      @NonNull HotPyqNoteUserAnimationView userAnimationView, @NonNull TextView fourthText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull FrameLayout thirdFrame) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondFrame = secondFrame;
    this.userAnimationView = userAnimationView;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.thirdFrame = thirdFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHotPyqNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHotPyqNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and adding to it happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.c6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHotPyqNoteViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.Og;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // An unchecked cast of the root. A root of another type throws ClassCastException here,
      // after the R.id.Og lookup and before R.id.mJ.
      FrameLayout secondFrame = (FrameLayout) rootView;

      // R.id.mJ, pJ, tJ and yJ are also looked up by the round-table comment binding, where they
      // fill differently named fields. Each binding searches only under its own root, so sharing
      // the constant does not link the two.
      id = R.id.mJ;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.pJ;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tJ;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.yJ;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.DS;
      HotPyqNoteUserAnimationView userAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (userAnimationView == null) {
        break missingId;
      }

      return new ImgtxtNormItemHotPyqNoteViewBinding((FrameLayout) rootView, firstText, secondFrame,
          userAnimationView, fourthText, secondText, thirdText, thirdFrame);
    }
    // Reached only by a break, and each break follows an assignment to id, so the failed ID is
    // what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
