/*
 * Wraps the layout R.layout.dh in a typed binding. inflate builds the view tree and hands its root
 * to bind, which checks that the one required child, llBuy, exists and then builds an instance
 * holding the root and that child. A missing child ends in a NullPointerException that carries the
 * resource name of its ID, so a layout that drops or renames the child fails at bind time rather
 * than at a later field access.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Holds typed references into the layout inflated from R.layout.dh. clLayout is the root
 * ConstraintLayout itself, so it is the same object getRoot returns.
 */
public final class LayoutCourseVideoNextBuyNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LinearLayout llBuy;

  private LayoutCourseVideoNextBuyNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull LinearLayout llBuy) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.llBuy = llBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVideoNextBuyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVideoNextBuyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the return
    // value as the inflated root instead of parent. Adding the root by hand afterwards attaches
    // the same tree. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseVideoNextBuyNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, and this cast runs before
      // the child lookup.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.Rr;
      // findChildViewById searches the root's descendants but not the root itself, and yields null
      // when no view has this ID.
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      return new LayoutCourseVideoNextBuyNormalBinding((ConstraintLayout) rootView, clLayout,
          llBuy);
    }
    // id still holds the ID of the failed lookup, here R.id.Rr; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
