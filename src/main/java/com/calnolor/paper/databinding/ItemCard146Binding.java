/*
 * Binds a card layout whose LinearLayout root holds a RecyclerView and a SongYaTextView title.
 * inflate builds the tree and hands it to bind. bind resolves the two children by id in order and
 * throws a NullPointerException naming the first one missing. The private constructor only stores
 * what bind found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard146Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SongYaTextView titleText;

  private ItemCard146Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SongYaTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard146Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard146Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens after this call and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.H7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard146Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, the failure path reports the view
      // that was absent.
      id = R.id.tE;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Other card bindings in this package resolve this same id into different fields. Each bind
      // searches only its own root, so those uses do not interfere.
      id = R.id.XK;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ItemCard146Binding((LinearLayout) rootView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
