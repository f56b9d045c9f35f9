/*
 * Binds layout R.layout.T6, rooted at a ConstraintLayout, to two image views and a title text,
 * with the root also kept as container. bind resolves the three children in order, casts the root
 * last, and throws naming the first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard106OnTabSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView titleText;

  /**
   * The same ConstraintLayout as rootView, set from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemCard106OnTabSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ImageView arrowView, @NonNull TextView titleText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard106OnTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard106OnTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, so attaching needs a parent.
    View root = inflater.inflate(R.layout.T6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard106OnTabSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bi is bound here as a plain ImageView, while sibling holders bind the same id as
      // ShapeableImageView or Fold103ImageView; an ImageView type accepts any ImageView subclass
      // placed under this id.
      id = R.id.bi;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.Ru;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.Dw;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported before a wrong root
      // type would be.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemCard106OnTabSortBinding((ConstraintLayout) rootView, iconView, arrowView,
          titleText, container);
    }
    // The message carries the resource name for bi, Ru or Dw, whichever lookup broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
