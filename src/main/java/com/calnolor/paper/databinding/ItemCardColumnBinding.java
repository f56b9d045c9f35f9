/*
 * Binds layout R.layout.v9, a FrameLayout root with one required checkable text view. inflate
 * creates the tree, can attach it to a parent, and calls bind. bind returns the holder or throws
 * an exception naming the id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardColumnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CheckedTextView checkedText;

  private ItemCardColumnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.content = content;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself. When attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.v9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast to FrameLayout rather than a looked-up child, so it cannot be
      // missing. It is the same object getRoot returns.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.AP;
      // AP must resolve to a CheckedTextView, or the assignment fails the cast.
      CheckedTextView checkedText = ViewBindings.findChildViewById(rootView, id);
      if (checkedText == null) {
        break missingId;
      }

      return new ItemCardColumnBinding((FrameLayout) rootView, content, checkedText);
    }
    // AP is the only id that can break out, so the message always names R.id.AP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
