/*
 * Binds R.layout.hh, a LinearLayout root with one required TextView under R.id.vJ. inflate creates
 * the tree and passes its root to bind. bind casts the root, finds the text view, and returns a
 * binding holding both, or throws a NullPointerException that names the missing ID.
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

/**
 * Binds R.layout.hh. ivContainer is the root LinearLayout itself, not a child, so it and getRoot
 * return the same view.
 */
public final class LayoutDataFlowVideoContShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivContainer;

  @NonNull
  public final TextView tvData;

  private LayoutDataFlowVideoContShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivContainer, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.ivContainer = ivContainer;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataFlowVideoContShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataFlowVideoContShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with false, the inflated root comes back instead of
    // parent. A true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.hh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataFlowVideoContShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before the child lookup.
      LinearLayout ivContainer = (LinearLayout) rootView;

      id = R.id.vJ;
      // The search covers descendants only, and a view under R.id.vJ that is not a TextView raises
      // ClassCastException rather than null.
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      return new LayoutDataFlowVideoContShareBinding((LinearLayout) rootView, ivContainer, tvData);
    }
    // R.id.vJ is the only lookup, so it is always the ID named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
