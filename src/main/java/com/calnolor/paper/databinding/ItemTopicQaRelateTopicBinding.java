/*
 * Binds a LinearLayout root, a plain divider view and a RecyclerView into final fields. bind looks
 * the two children up by id in turn and throws naming the first one missing. The root is cast
 * rather than searched for, and is kept both as rootView and as relateContainer.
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

import com.calnolor.paper.R;

public final class ItemTopicQaRelateTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View relateDivider;

  @NonNull
  public final RecyclerView relateRecycler;

  @NonNull
  public final LinearLayout relateContainer;

  private ItemTopicQaRelateTopicBinding(@NonNull LinearLayout rootView,
      @NonNull View relateDivider, @NonNull RecyclerView relateRecycler,
      @NonNull LinearLayout relateContainer) {
    this.rootView = rootView;
    this.relateDivider = relateDivider;
    this.relateRecycler = relateRecycler;
    this.relateContainer = relateContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicQaRelateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicQaRelateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicQaRelateTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Db;
      View relateDivider = ViewBindings.findChildViewById(rootView, id);
      if (relateDivider == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView relateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relateRecycler == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass. A missing child is therefore reported ahead
      // of a root that isn't a LinearLayout, which throws ClassCastException.
      LinearLayout relateContainer = (LinearLayout) rootView;

      return new ItemTopicQaRelateTopicBinding(relateContainer, relateDivider,
          relateRecycler, relateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
