/*
 * Binds a ConstraintLayout item holding a SongYaTextView title, a HorizontalRefreshLayout, two
 * ImageViews, a LinearLayout and a RecyclerView. inflate produces the tree and hands the root to
 * bind, which resolves the six children by id in a fixed order and builds an object whose public
 * fields never change after construction. A failed lookup ends the search at once and becomes a
 * NullPointerException naming that id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.HorizontalRefreshLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard181Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalRefreshLayout refreshLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final SongYaTextView titleText;

  /**
   * The parameters put titleText second, unlike the field order. bind's call below follows this
   * parameter order, not the declarations.
   */
  private ItemCard181Binding(@NonNull ConstraintLayout rootView,
                             @NonNull SongYaTextView titleText,
                             @NonNull HorizontalRefreshLayout refreshLayout,
                             @NonNull ImageView leftImage, @NonNull ImageView rightImage,
                             @NonNull LinearLayout tagLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard181Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard181Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the view is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.A8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard181Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f5;
      // id is updated before each lookup, so the message after a break names the absent child. The
      // children after it are never searched.
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vg;
      HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Sm;
      // leftImage and rightImage are both ImageView, so a swap of their ids or arguments would
      // still compile and would show only on screen.
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.un;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.Qs;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens after all six lookups succeed, so a wrong root class surfaces as
      // ClassCastException only when every child exists.
      return new ItemCard181Binding((ConstraintLayout) rootView, titleText, refreshLayout, leftImage,
          rightImage, tagLayout, recyclerView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
