/*
 * Binds a card whose LinearLayout root contains a RecyclerView, a SongYaTextView title and a
 * TextView, and exposes the root again as contentLayout. bind resolves the three children in order
 * and throws a NullPointerException naming the first absent one. inflate only builds the tree
 * before calling bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard147Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, filled by a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final TextView moreText;

  private ItemCard147Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SongYaTextView titleText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard147Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard147Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only after inflating; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.K7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard147Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all children exist.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    // id is overwritten before every search so that it names the view whose absence broke out of
    // this block.
    missingId: {
      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // ItemCard146Binding binds this same id to a SongYaTextView title. A view of another class
      // under this id fails the assignment with ClassCastException rather than the missing-view
      // error.
      id = R.id.XK;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.oL;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemCard147Binding((LinearLayout) rootView, contentLayout, recyclerView, titleText,
          moreText);
    }
    // Only a failed lookup reaches this point, so id holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
