/*
 * Wraps an inflated ConstraintLayout and gives typed final fields for its two DrawableTextViews,
 * its RecyclerView and its TextView. Both inflate overloads end in bind, and a view inflated
 * elsewhere can also be passed straight to bind. bind resolves each child by ID in a fixed order
 * and either builds the binding or throws for the first ID it cannot find, so a returned instance
 * always has every field filled.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.DrawableTextView;

import com.calnolor.paper.R;

public final class ItemCard72Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView titleView;

  @NonNull
  public final DrawableTextView tagView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ItemCard72Binding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView titleView,
      @NonNull DrawableTextView tagView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tagView = tagView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard72Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left false here and done by the addView below. A null parent therefore works
    // whenever attachToParent is false, but it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard72Binding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing child. For
    // example, if L7 resolves but sx does not, the message uses the resource name of sx.
    int id;
    missingId: {
      id = R.id.L7;
      DrawableTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sx;
      DrawableTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemCard72Binding((ConstraintLayout) rootView, titleView, tagView, recyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
