/*
 * Binds a LinearLayout root with a TextView, a ShapeableImageView and a nested LinearLayout as
 * typed fields. bind resolves the three children in a fixed order and aborts with a
 * NullPointerException naming the first missing resource. It also exposes the root again as
 * contentLayout, so getRoot and contentLayout return the same object, while footerLayout is a
 * separate descendant.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ImgtxtNormItemFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  private ImgtxtNormItemFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull ShapeableImageView shapeableImageView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.shapeableImageView = shapeableImageView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment, leaving the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself. The branch below
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.X5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.W3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.Ln;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // The root cast sits after the text and image lookups and before the footer lookup. A wrong
      // root type throws ClassCastException at this point.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.DH;
      // footerLayout is found among descendants only, so it is never the root itself even though
      // both are LinearLayouts.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new ImgtxtNormItemFooterViewBinding((LinearLayout) rootView, textView,
          shapeableImageView, contentLayout, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
