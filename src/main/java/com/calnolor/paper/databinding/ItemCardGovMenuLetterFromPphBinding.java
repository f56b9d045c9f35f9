/*
 * Builds the view binding for a card with a FrameLayout root containing one letter text. inflate
 * inflates the layout detached, attaches it on request, and hands the root to bind. bind requires
 * the Aq child and otherwise throws with its resource name.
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

import com.calnolor.paper.R;

public final class ItemCardGovMenuLetterFromPphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView letterText;

  private ItemCardGovMenuLetterFromPphBinding(@NonNull FrameLayout rootView,
      @NonNull TextView letterText) {
    this.rootView = rootView;
    this.letterText = letterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGovMenuLetterFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGovMenuLetterFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means the returned view is the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.C9, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGovMenuLetterFromPphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, id stays R.id.Aq for the message.
      id = R.id.Aq;
      TextView letterText = ViewBindings.findChildViewById(rootView, id);
      if (letterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemCardGovMenuLetterFromPphBinding((FrameLayout) rootView, letterText);
    }
    // Runs only when the Aq lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
