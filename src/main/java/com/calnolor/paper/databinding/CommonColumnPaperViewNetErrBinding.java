/*
 * Binds a layout whose FrameLayout root doubles as its content frame and holds one reload text.
 * bind casts the root first. It then finds the reload text by an ID taken from a library's
 * resource class rather than the app's own. It either builds the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class CommonColumnPaperViewNetErrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView reloadText;

  private CommonColumnPaperViewNetErrBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView reloadText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.reloadText = reloadText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonColumnPaperViewNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonColumnPaperViewNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches below only on request. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonColumnPaperViewNetErrBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the content frame.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      // The ID belongs to a library's R class, so the layout must use that library ID for the
      // reload text. An app-level ID with the same name would not match.
      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      // rootView and contentFrame are the same object, so getRoot and contentFrame return one
      // view.
      return new CommonColumnPaperViewNetErrBinding((FrameLayout) rootView, contentFrame,
          reloadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
