/*
 * Binds layout R.layout.j0, a LinearLayout whose required children are a FrameLayout and an
 * included search bar, to two final fields. Both inflate methods funnel into bind, which finds
 * each child in order and throws a NullPointerException naming the first one missing. The search
 * bar's root, found under R.id.Pj, is wrapped by LayoutSearchBarBinding.bind, so the field exposes
 * that binding rather than the raw view.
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

import com.calnolor.paper.R;

public final class ActivitySearchCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutSearchBarBinding searchBarBinding;

  private ActivitySearchCollectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutSearchBarBinding searchBarBinding) {
    this.rootView = rootView;
    this.container = container;
    this.searchBarBinding = searchBarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the R.id.we view is missing, id still holds R.id.we at the break, and the search bar is
    // never looked up.
    missingId: {
      id = R.id.we;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Pj;
      View searchBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBinding == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_searchBarBinding = LayoutSearchBarBinding.bind(searchBarBinding);

      return new ActivitySearchCollectBinding((LinearLayout) rootView, container,
          binding_searchBarBinding);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
