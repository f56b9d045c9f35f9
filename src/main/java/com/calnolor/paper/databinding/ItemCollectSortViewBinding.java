/*
 * Binds a layout with a LinearLayout root to a LinearLayout, an ImageView and a TextView beneath
 * it. Both inflate overloads build the tree and pass it to bind, which resolves the three ids in
 * order and returns a binding only when each one is found.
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

public final class ItemCollectSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView sortTitle;

  private ItemCollectSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sortContainer, @NonNull ImageView sortIcon,
      @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.sortContainer = sortContainer;
    this.sortIcon = sortIcon;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the manual addView keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.g9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSortViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout holding R.id.Mj and R.id.bt but not R.id.ds passes the first lookup, then
    // sets id to R.id.ds and breaks. The exception names that resource, and R.id.bt is never
    // looked up.
    missingId: {
      id = R.id.Mj;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.ds;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, separate from the sortContainer found beneath it,
      // or the cast throws ClassCastException.
      return new ItemCollectSortViewBinding((LinearLayout) rootView, sortContainer, sortIcon,
          sortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
