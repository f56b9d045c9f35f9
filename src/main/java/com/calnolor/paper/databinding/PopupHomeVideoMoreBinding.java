/*
 * Gives typed, non-null access to seven child views of one inflated layout whose root is a
 * LinearLayout: an image, two inner layouts and four text views. The inflate overloads create the
 * view tree and pass its root to bind, which searches for every child by ID in a fixed order. Only
 * when all seven are found does bind cast the root and build the binding; otherwise it throws,
 * naming the first missing ID.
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

/**
 * Binds R.layout.Ej, a LinearLayout root with an image, two nested LinearLayouts and four text
 * views. getRoot returns LinearLayout, not FrameLayout like the share bindings.
 */
public final class PopupHomeVideoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private PopupHomeVideoMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static PopupHomeVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and no layout params from a
    // parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. The optional attach happens below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.Ej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeVideoMoreBinding bind(@NonNull View rootView) {
    int id;
    // The search order is Wl, Vr, es, vO, hP, iP, CQ. If both Vr and CQ are missing, the checks
    // stop at Vr and only Vr is named.
    missingId: {
      id = R.id.Wl;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Vr;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.es;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.vO;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.hP;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.iP;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.CQ;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is caught only here, as a ClassCastException, after all
      // seven IDs have resolved.
      return new PopupHomeVideoMoreBinding((LinearLayout) rootView, imageView, firstLayout,
          secondLayout, firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
