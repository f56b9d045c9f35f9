/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and the title view, using the same
 * ids, JC and mL, as ItemCard173Binding. inflate builds the tree from R.layout.t8 and forwards the
 * root to bind, which returns a binding when both views are present and throws naming the absent
 * one otherwise.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.TitleAndMoreView;

import com.calnolor.paper.R;

public final class ItemCard174Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleAndMoreView titleAndMoreView;

  /**
   * Parameters line up with the fields and with bind's lookup order.
   */
  private ItemCard174Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleAndMoreView titleAndMoreView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleAndMoreView = titleAndMoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard174Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard174Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the value returned is the layout root itself.
    View root = inflater.inflate(R.layout.t8, parent, false);
    // Manual attachment calls addView on parent, so parent must be non-null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard174Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // JC is checked before mL, so when both are missing the error names JC.
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mL;
      TitleAndMoreView titleAndMoreView = ViewBindings.findChildViewById(rootView, id);
      if (titleAndMoreView == null) {
        break missingId;
      }

      // The layout's root element has to be a LinearLayout for this cast.
      return new ItemCard174Binding((LinearLayout) rootView, recyclerView, titleAndMoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
