/*
 * Binds a FrameLayout-rooted notice layout to its one TextView. bind casts the root into
 * container, then looks up the text view and throws a NullPointerException naming its id if it is
 * absent. Both inflate overloads end in bind, and container is the same object that getRoot()
 * returns.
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

public final class TextSizeChangeNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself, cast once in bind, rather than a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageText;

  private TextSizeChangeNotifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeChangeNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeChangeNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root; addView attaches it afterwards. This
    // path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSizeChangeNotifyLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // A non-FrameLayout root fails here with ClassCastException before the text view lookup.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.ov;
      // The lookup searches below the root, and its result is cast to TextView. A view with this
      // id but another class throws ClassCastException instead of reaching the null check.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new TextSizeChangeNotifyLayoutBinding((FrameLayout) rootView, container, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
