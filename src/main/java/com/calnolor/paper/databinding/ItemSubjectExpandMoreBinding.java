/*
 * Binds a layout with a FrameLayout root that holds a LottieAnimationView and two LinearLayouts.
 * Inflating loads the layout and passes it to bind. bind finds the three children by ID in order
 * and stops at the first one absent, throwing a NullPointerException with its resource name. The
 * root itself is stored twice, as rootView and as rootContainer.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemSubjectExpandMoreBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final LottieAnimationView loadingAnimation;

@NonNull
public final LinearLayout firstContainer;

@NonNull
public final LinearLayout secondContainer;

/**
 * Refers to the same FrameLayout that getRoot returns; no separate child view is looked up for it.
 */
@NonNull
public final FrameLayout rootContainer;

private ItemSubjectExpandMoreBinding(@NonNull FrameLayout rootView,
    @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout firstContainer,
    @NonNull LinearLayout secondContainer, @NonNull FrameLayout rootContainer) {
  this.rootView = rootView;
  this.loadingAnimation = loadingAnimation;
  this.firstContainer = firstContainer;
  this.secondContainer = secondContainer;
  this.rootContainer = rootContainer;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectExpandMoreBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectExpandMoreBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false keeps the inflater from attaching, so the parent only supplies layout
  // parameters; attaching afterward requires parent to be non-null.
  View root = inflater.inflate(R.layout.Cf, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectExpandMoreBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
    id = R.id.h0;
    LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
    if (loadingAnimation == null) {
      break missingId;
    }

    id = R.id.F3;
    LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
    if (firstContainer == null) {
      break missingId;
    }

    id = R.id.G3;
    LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
    if (secondContainer == null) {
      break missingId;
    }

    // The cast comes only after all three lookups succeed, so a missing child is reported ahead of
    // a wrong root type.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new ItemSubjectExpandMoreBinding((FrameLayout) rootView, loadingAnimation, firstContainer, secondContainer, rootContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
