/*
 * Binds layout R.layout.o7, a LinearLayout root holding a left and a right icon and two text
 * views. inflate creates the tree and may attach it to a parent; bind then resolves the four
 * children. bind searches iconLeft, iconRight, shakeText and tvFirst in that order and stops at
 * the first one absent. In that case it throws a NullPointerException that names the missing id.
 * On success it also exposes the root under the name vgParent.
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

public final class ItemCard127Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView shakeText;

  @NonNull
  public final TextView tvFirst;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout vgParent;

  private ItemCard127Binding(@NonNull LinearLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull TextView shakeText, @NonNull TextView tvFirst,
      @NonNull LinearLayout vgParent) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.shakeText = shakeText;
    this.tvFirst = tvFirst;
    this.vgParent = vgParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard127Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.o7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard127Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the view that was not
    // found. If tvFirst alone is missing, the message names AL.
    missingId: {
      id = R.id.ci;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.di;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.zL;
      TextView shakeText = ViewBindings.findChildViewById(rootView, id);
      if (shakeText == null) {
        break missingId;
      }

      id = R.id.AL;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout then throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout vgParent = (LinearLayout) rootView;

      return new ItemCard127Binding((LinearLayout) rootView, iconLeft, iconRight, shakeText,
          tvFirst, vgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard127Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
