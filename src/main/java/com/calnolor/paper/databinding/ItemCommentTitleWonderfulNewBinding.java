/*
 * Binds a LinearLayout row containing a NewTagOrderView and a SongYaTextView. inflate builds the
 * tree and calls bind, which resolves tagOrder and then titleText by id and builds the binding
 * only when both exist. Otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCommentTitleWonderfulNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewTagOrderView tagOrder;

  @NonNull
  public final SongYaTextView titleText;

  private ItemCommentTitleWonderfulNewBinding(@NonNull LinearLayout rootView,
      @NonNull NewTagOrderView tagOrder, @NonNull SongYaTextView titleText) {
    this.rootView = rootView;
    this.tagOrder = tagOrder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTitleWonderfulNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitleWonderfulNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitleWonderfulNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before each lookup is what lets the shared error path below report the
      // right view after a break.
      id = R.id.xY;
      NewTagOrderView tagOrder = ViewBindings.findChildViewById(rootView, id);
      if (tagOrder == null) {
        break missingId;
      }

      id = R.id.EY;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded. A root of
      // another type therefore surfaces as ClassCastException only when every child is present.
      return new ItemCommentTitleWonderfulNewBinding((LinearLayout) rootView, tagOrder, titleText);
    }
    // missingId here is a local String. It does not clash with the block label of the same name,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
