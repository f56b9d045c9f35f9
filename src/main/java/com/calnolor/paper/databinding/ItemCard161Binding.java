/*
 * Binds layout c8, a LinearLayout root, to three children: a LinearLayout container, a
 * Recycler161View list and a SongYaTextView subtitle. The inflate overloads create the tree and
 * delegate to bind. bind looks the children up in that fixed order, stops at the first one absent,
 * and reports its resource name in a NullPointerException.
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

import cn.daltefen.paper.split.widget.Recycler161View;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard161Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Recycler161View list;

  @NonNull
  public final SongYaTextView tvSubtitle;

  private ItemCard161Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Recycler161View list, @NonNull SongYaTextView tvSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard161Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard161Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.Ps;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.JC;
      // The list field is typed Recycler161View. A view under JC of another type fails with
      // ClassCastException on this assignment rather than returning null.
      Recycler161View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.oR;
      SongYaTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All three lookups returned non-null views, so every field of the new binding is set. The
      // root is cast last.
      return new ItemCard161Binding((LinearLayout) rootView, container, list, tvSubtitle);
    }
    // If container and list are found but oR is not, id is oR here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
