/*
 * Binds layout R.layout.t7, a LinearLayout root with two text views for the bottom and item
 * titles. The root itself is also exposed as vgBottom. bind searches ga and then ha, and the first
 * one missing ends it with a NullPointerException naming that id. inflate creates the tree,
 * optionally attaches it to a parent, and delegates to bind.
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

import com.calnolor.paper.R;

public final class ItemCard133Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView: bind fills it by casting the root, not through a child lookup.
   */
  @NonNull
  public final LinearLayout vgBottom;

  private ItemCard133Binding(@NonNull LinearLayout rootView, @NonNull TextView bottomTitle,
      @NonNull TextView itemTitle, @NonNull LinearLayout vgBottom) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.itemTitle = itemTitle;
    this.vgBottom = vgBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard133Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it. attachToParent true then relies
    // on a non-null parent for addView.
    View root = inflater.inflate(R.layout.t7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard133Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ga is missing, ha is never searched, because the break leaves the block at once.
      id = R.id.ga;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.ha;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after both titles are found. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout vgBottom = (LinearLayout) rootView;

      return new ItemCard133Binding((LinearLayout) rootView, bottomTitle, itemTitle, vgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard133Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
