/*
 * Binds a layout resource whose FrameLayout root holds one UnSkinTextView found by R.id.iJ. Both
 * inflate overloads inflate the resource and defer to bind, which performs the lookup, casts the
 * root and builds the binding.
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

import cn.daltefen.paper.skin.text.UnSkinTextView;

import com.calnolor.paper.R;

public final class DefaultCustomTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnSkinTextView textView;

  private DefaultCustomTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull UnSkinTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultCustomTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultCustomTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself; attaching below happens only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultCustomTextviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing R.id.iJ breaks out with id still set, so the exception names it. A view at that id
    // that is not an UnSkinTextView throws ClassCastException instead, and so does a root that is
    // not a FrameLayout.
    missingId: {
      id = R.id.iJ;
      UnSkinTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DefaultCustomTextviewBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
