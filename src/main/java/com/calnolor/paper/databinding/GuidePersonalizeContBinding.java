/*
 * Binds a layout whose HeavyFrameLayout root holds one required LinearLayout child. inflate
 * inflates the layout and passes the root to bind. bind looks the child up by id among the root's
 * descendants and returns the binding, or throws a NullPointerException naming the id when the
 * child is absent.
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

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class GuidePersonalizeContBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * A descendant found by id, distinct from the root; bind does not check what the container
   * holds.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private GuidePersonalizeContBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePersonalizeContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePersonalizeContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the view tree detached, taking layout params from parent. The addView
    // below is the only attachment, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.P5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePersonalizeContBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.Se;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is cast to HeavyFrameLayout without a check, so a root of any other type ends in
      // ClassCastException even after a successful lookup.
      return new GuidePersonalizeContBinding((HeavyFrameLayout) rootView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
