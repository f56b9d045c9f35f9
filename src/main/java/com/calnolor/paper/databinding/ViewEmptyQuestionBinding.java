/*
 * Exposes the FrameLayout root of R.layout.ln with a title text, a LinearLayout and an image as
 * typed fields. inflate creates the tree and calls bind, which looks up pb, xb and Yl in that
 * order. The first absent one ends the search and is named in a NullPointerException, so callers
 * get either every field filled or an exception.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ViewEmptyQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView emptyImage;

  private ViewEmptyQuestionBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and passed to bind; attaching is done here only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyQuestionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    missingId: {
      // Here pb must resolve to a TextView; in this layout it is the title, whatever class the
      // same id has in other layouts.
      id = R.id.pb;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.xb;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Yl;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      return new ViewEmptyQuestionBinding((FrameLayout) rootView, titleText, contentLayout,
          emptyImage);
    }
    // Example: if pb and xb resolve but Yl does not, id still holds R.id.Yl and the message ends
    // with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
