/*
 * Binds the no-attention item layout to its root and one required descendant. Both inflate
 * overloads end in bind, which looks up the descendant and, only if it is found, casts the root
 * and builds the binding. Otherwise it throws with that ID's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.qj. itemLayout is the root itself, and contentLayout is a descendant
 * found by ID.
 */
public final class PengyouquanNoAttentionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout itemLayout;

  private PengyouquanNoAttentionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanNoAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengyouquanNoAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the addView below attaches. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanNoAttentionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always leaves id at this ID, so the message can only name
      // it.
      id = R.id.d1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing contentLayout is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new PengyouquanNoAttentionItemViewBinding((LinearLayout) rootView, contentLayout,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
