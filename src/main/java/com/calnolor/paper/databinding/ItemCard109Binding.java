/*
 * Wraps a LinearLayout-rooted layout with two image views and two text views. The two image
 * lookups use the same ids as ItemCard107Binding, R.id.ci and R.id.di, while the text lookups use
 * R.id.HB and R.id.IB. Every factory method goes through bind, and bind returns only once all four
 * children are found.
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

public final class ItemCard109Binding implements ViewBinding {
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

  private ItemCard109Binding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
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
  public static ItemCard109Binding inflate99(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take the parent's layout
    // parameters. attachToParent alone then decides whether addView runs.
    View root = inflater.inflate(R.layout.W6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard109Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate99(inflater, null, false);
  }

  @NonNull
  public static ItemCard109Binding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id left at the failed lookup. For example, if
    // R.id.ci is found but R.id.di is not, the exception names R.id.di.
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

      id = R.id.HB;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.IB;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // but has those children fails here with ClassCastException instead of a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemCard109Binding((LinearLayout) rootView, firstImageView, secondImageView, firstTextView,
          secondTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
