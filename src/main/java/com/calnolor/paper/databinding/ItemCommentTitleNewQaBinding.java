/*
 * Binds a LinearLayout row holding two TextViews, titleText and tagText, found by id. Both inflate
 * overloads end in bind, which looks up titleText first and then tagText, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemCommentTitleNewQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tagText;

  private ItemCommentTitleNewQaBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTitleNewQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitleNewQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Xa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitleNewQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // R.id.R7 is the same id that ItemCommentTitleNewBinding resolves as a SongYaTextView. Here
      // it only has to be a TextView, and each binding resolves it within its own view tree.
      id = R.id.R7;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemCommentTitleNewQaBinding((LinearLayout) rootView, titleText, tagText);
    }
    // Reached only through break, with id left at whichever of the two lookups failed. If both
    // views are absent, only x7 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
