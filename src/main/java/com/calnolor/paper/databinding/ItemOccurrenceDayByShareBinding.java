/*
 * Binds a day row layout with a LinearLayout root, a ShareSongYaTextView title and a plain view,
 * found by the same IDs the ordinary day row binding uses. inflate creates the layout and calls
 * bind. bind casts the root first, finds yx and then SK, and stores the root as both rootView and
 * linearLayout.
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

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemOccurrenceDayByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShareSongYaTextView titleTextView;

  @NonNull
  public final View view;

  private ItemOccurrenceDayByShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ShareSongYaTextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  public static ItemOccurrenceDayByShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccurrenceDayByShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before the lookups, so a wrong root type is reported ahead of any
      // missing child.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.yx;
      // Typed as ShareSongYaTextView, so the view under yx in this layout must be of that class;
      // another class throws ClassCastException at this assignment.
      ShareSongYaTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.SK;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemOccurrenceDayByShareBinding((LinearLayout) rootView, linearLayout, titleTextView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOccurrenceDayByShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; callers that need layout params derived from a
    // parent use the three-argument form.
    return inflate(inflater, null, false);
  }
}
