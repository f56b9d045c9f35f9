/*
 * Binds a LinearLayout root to five text views, two image views and one child kept only as a plain
 * View. Like ItemCard111Binding, bind casts the root before any lookup and passes the cast object
 * twice, as rootView and container. The eight ids are then checked in order, and the first missing
 * one aborts the binding with an exception naming it.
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

public final class ItemCard113Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Typed as View, so the lookup under R.id.qL accepts a child of any view class and fails only if
   * that child is absent.
   */
  @NonNull
  public final View childView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final ImageView secondImageView;

  private ItemCard113Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull View childView, @NonNull TextView fourthTextView, @NonNull ImageView firstImageView,
      @NonNull TextView fifthTextView, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.container = container;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.childView = childView;
    this.fourthTextView = fourthTextView;
    this.firstImageView = firstImageView;
    this.fifthTextView = fifthTextView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard113Binding inflate104(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The root is added to it afterwards if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.b7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard113Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout attributes not resolved against any parent.
    return inflate104(inflater, null, false);
  }

  @NonNull
  public static ItemCard113Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before R.id.gJ is looked up. A LinearLayout root with no children fails at the first
      // lookup instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.gJ;
      // findChildViewById walks rootView's children, so an id set on the root itself never counts
      // as found.
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.pL;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.qL;
      View childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.TT;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Reached only after all eight views are found, so every field of the new binding is
      // non-null.
      return new ItemCard113Binding(container, container, firstTextView, secondTextView, thirdTextView,
          childView, fourthTextView, firstImageView, fifthTextView, secondImageView);
    }
    // Reached only through a break, with id holding the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
