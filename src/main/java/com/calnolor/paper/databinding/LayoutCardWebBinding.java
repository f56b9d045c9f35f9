/*
 * Binds a layout rooted in a FrameLayout that holds a LinkWebView, a plain View and a FrameLayout,
 * each looked up by ID. inflate builds the tree and passes it to bind, which returns a binding
 * with every field set or throws a NullPointerException naming the first child it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard.LinkWebView;

import com.calnolor.paper.R;

public final class LayoutCardWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkWebView cardWebWebView;

  /**
   * Typed only as View, so any class carrying this ID passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final FrameLayout viewMask;

  private LayoutCardWebBinding(@NonNull FrameLayout rootView,
      @NonNull LinkWebView cardWebWebView, @NonNull View viewDivider,
      @NonNull FrameLayout viewMask) {
    this.rootView = rootView;
    this.cardWebWebView = cardWebWebView;
    this.viewDivider = viewDivider;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the inflated root for bind; addView below runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.Wg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardWebBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.Go;
      // A view with this ID but not a LinkWebView fails with ClassCastException here, since the
      // generic lookup casts to the variable's type.
      LinkWebView cardWebWebView = ViewBindings.findChildViewById(rootView, id);
      if (cardWebWebView == null) {
        break missingId;
      }

      id = R.id.Ho;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.QX;
      FrameLayout viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all three lookups, so a missing child is reported before a
      // wrong root type.
      return new LayoutCardWebBinding((FrameLayout) rootView, cardWebWebView, viewDivider,
          viewMask);
    }
    // getResourceName yields the full package:type/entry name and throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
