/*
 * Gives typed access to the views of layout R.layout.Xi: a FrameLayout root holding an ImageView
 * and an UnSkinTextView. Both inflate overloads end in bind, and bind can also take a view that
 * was inflated elsewhere. bind finds each child once and keeps it in a final field. If a child is
 * missing, it throws before any instance exists.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.text.UnSkinTextView;

import com.calnolor.paper.R;

public final class PaikeColumnTabTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UnSkinTextView title;

  private PaikeColumnTabTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull UnSkinTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaikeColumnTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaikeColumnTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the addView
    // below does the attaching; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.Xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaikeColumnTabTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.Qi;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Dw;
      UnSkinTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaikeColumnTabTitleBinding((FrameLayout) rootView, icon, title);
    }
    // id still holds the id whose lookup failed, so a missing title is reported as R.id.Dw even
    // though R.id.Qi was looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
