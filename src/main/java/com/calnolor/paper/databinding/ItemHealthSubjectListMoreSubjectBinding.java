/*
 * Wraps a one-child layout: a FrameLayout root holding a single required TextView. inflate builds
 * the tree without attaching, attaches it on request, then calls bind, which returns the holder or
 * throws a NullPointerException naming the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Cb, which has a single required TextView under a FrameLayout root.
 */
public final class ItemHealthSubjectListMoreSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemHealthSubjectListMoreSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSubjectListMoreSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSubjectListMoreSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens below, so bind receives the
    // FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.Cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSubjectListMoreSubjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With only one lookup, a failure here always reports R.id.Fu.
    missingId: {
      id = R.id.Fu;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after the TextView is found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new ItemHealthSubjectListMoreSubjectBinding((FrameLayout) rootView, text);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
