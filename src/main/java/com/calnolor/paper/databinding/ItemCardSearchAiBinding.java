/*
 * Binds a search card whose root is a LinearLayout holding a tag container and a title TextView.
 * inflate produces the root, and bind looks up both children, tag container first, before building
 * the binding.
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

public final class ItemCardSearchAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiTagContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemCardSearchAiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiTagContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aiTagContainer = aiTagContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSearchAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSearchAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only on request, so bind sees the
    // card's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.oa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSearchAiBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only R.id.Fr is named, because the title lookup never runs.
    missingId: {
      id = R.id.Fr;
      LinearLayout aiTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiTagContainer == null) {
        break missingId;
      }

      id = R.id.VN;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCardSearchAiBinding((LinearLayout) rootView, aiTagContainer, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
