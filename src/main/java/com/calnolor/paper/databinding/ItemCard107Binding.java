/*
 * Wraps a LinearLayout-rooted layout with typed references to two image views and two text views
 * inside it. inflate97 and inflate build the view tree and pass it to bind, and a caller can also
 * call bind on a view it already holds. bind looks up each child by id, stops at the first one
 * that is absent and throws, so any binding it returns holds every view non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard107Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout container;

  private ItemCard107Binding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard107Binding inflate97(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root, and attaching is done by hand
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.U6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard107Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate97(inflater, null, false);
  }

  @NonNull
  public static ItemCard107Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break it names the missing child. With R.id.zL
    // and R.id.AL both absent, only R.id.zL is reported, because the lookups stop at the first
    // miss.
    missingId: {
      id = R.id.ci;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.di;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.zL;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.AL;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. container and
      // rootView end up as the same object.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemCard107Binding((LinearLayout) rootView, firstImageView, secondImageView, firstTextView,
          secondTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
