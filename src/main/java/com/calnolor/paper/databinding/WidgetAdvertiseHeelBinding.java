/*
 * Binds the two required children of layout R.layout.qn, a HeelView under id dg and an ImageView
 * under id Ru, beneath a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which checks dg before Ru and throws with the name of the first one absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.HeelView;

import com.calnolor.paper.R;

public final class WidgetAdvertiseHeelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeelView heelView;

  @NonNull
  public final ImageView imageView;

  private WidgetAdvertiseHeelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeelView heelView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.heelView = heelView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvertiseHeelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvertiseHeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent,
    // while bind still receives the layout root itself.
    View root = inflater.inflate(R.layout.qn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvertiseHeelBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      HeelView heelView = ViewBindings.findChildViewById(rootView, R.id.dg);
      if (heelView == null) {
        // Unlike the topic card binding, id is assigned only on the failure path, right before the
        // break, which is enough for the code after the block to read it.
        id = R.id.dg;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.Ru);
      if (imageView == null) {
        id = R.id.Ru;
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes a ConstraintLayout root.
      return new WidgetAdvertiseHeelBinding((ConstraintLayout) rootView, heelView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
