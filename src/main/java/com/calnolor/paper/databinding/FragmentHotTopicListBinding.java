/*
 * Binds a LinearLayout root from layout R.layout.Q3 to its image and an inner LinearLayout named
 * list. inflate inflates the layout and optionally attaches the root, then bind looks up both
 * children by id. bind throws if either child is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentHotTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout list;

  private FragmentHotTopicListBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull LinearLayout list) {
    this.root = root;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHotTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root. A true attachToParent therefore
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.Q3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is resolved before list, so when both ids are absent the exception names R.id.ah.
      id = R.id.ah;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.FE;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException only after both lookups have passed.
      return new FragmentHotTopicListBinding((LinearLayout) rootView, image, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
