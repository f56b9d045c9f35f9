/*
 * Gives typed access to the views of layout R.layout.l7, whose root is a ConstraintLayout holding
 * a shaped image, a flag image and a title text view. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each required child in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find. The fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard122ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView pic;

  @NonNull
  public final ImageView picFlag;

  @NonNull
  public final SongYaTextView tvEnterTitle;

  /**
   * Holds the same ConstraintLayout object as rootView, so changes made through vgParent or
   * getRoot() affect the same view.
   */
  @NonNull
  public final ConstraintLayout vgParent;

  private ItemCard122ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView pic, @NonNull ImageView picFlag,
      @NonNull SongYaTextView tvEnterTitle, @NonNull ConstraintLayout vgParent) {
    this.rootView = rootView;
    this.pic = pic;
    this.picFlag = picFlag;
    this.tvEnterTitle = tvEnterTitle;
    this.vgParent = vgParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard122ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params for the root.
    // Attaching is done next through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.l7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard122ChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. When a break leaves this block, id holds the first
    // missing view, and the exception message names it.
    missingId: {
      id = R.id.bj;
      ShapeableImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.lj;
      ImageView picFlag = ViewBindings.findChildViewById(rootView, id);
      if (picFlag == null) {
        break missingId;
      }

      id = R.id.kv;
      SongYaTextView tvEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTitle == null) {
        break missingId;
      }

      // Casts the root instead of searching for it. A root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view message.
      ConstraintLayout vgParent = (ConstraintLayout) rootView;

      return new ItemCard122ChildBinding((ConstraintLayout) rootView, pic, picFlag, tvEnterTitle,
          vgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard122ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the root's layout_* attributes until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }
}
